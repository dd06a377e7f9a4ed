package com.app.booster.module.similar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;

import app.booster.core.NativeAdContainer2;
import app.booster.core.SimilarImgAdBinding;

/** 相似图片页的信息流广告样式 */
public class SimilarImgRenderAdView extends FrameLayout implements NativeAdContainer2 {
    private final SimilarImgAdBinding binding;

    public SimilarImgRenderAdView(Activity activity) {
        super(activity);
        // The views are inflated into this FrameLayout, so getAdContainer returns the view itself.
        binding = SimilarImgAdBinding.inflate(LayoutInflater.from(activity), this);
    }

    @Override
    public ViewGroup getAdContainer() {
        return this;
    }

    @Override
    public List<View> getClickableViews() {
        // Only the action button takes ad clicks. The title, icon and images are not registered.
        return Collections.singletonList(binding.actionButton);
    }

    @Override
    public TextView getCallToActionView() {
        // The call-to-action text and the single clickable view are the same button.
        return binding.actionButton;
    }

    @Override
    public TextView getDescriptionView() {
        return binding.descText;
    }

    @Override
    public ImageView getIconView() {
        return binding.adIcon;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleText;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return binding.videoContainer;
    }

    @Override
    public ImageView getAdLogoView() {
        return binding.adLogo;
    }

    @Override
    public ViewFlipper getImagesFlipper() {
        return binding.images;
    }

    @Override
    public int getLayoutId() {
        // The layout id this ad view reports through NativeAdContainer2.
        return R.layout.similar_img_render_ad_view;
    }
}
