package com.app.booster.ui.wifi;

import android.content.Context;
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
import app.booster.core.NetworkResultAdBinding;

/** 网络检测结果页的信息流广告样式 */
public class NetworkDetectResultView extends FrameLayout implements NativeAdContainer2 {
    /**
     * Binds the fields of the network result ad layout for NativeAdContainer2.
     */
    private final NetworkResultAdBinding binding;

    public NetworkDetectResultView(Context context) {
        super(context);
        // Inflated with attachToRoot true, so the layout becomes a child of this view and
        // getAdContainer hands out this view itself.
        binding = NetworkResultAdBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public ViewGroup getAdContainer() {
        return this;
    }

    /**
     * Only the call-to-action view is returned as clickable; title, icon and images are not in the
     * list.
     */
    @Override
    public List<View> getClickableViews() {
        return Collections.singletonList(binding.interaction);
    }

    @Override
    public TextView getCallToActionView() {
        return binding.interaction;
    }

    @Override
    public TextView getDescriptionView() {
        return binding.desc;
    }

    @Override
    public ImageView getIconView() {
        return binding.icon;
    }

    @Override
    public TextView getTitleView() {
        return binding.title;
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
        return R.layout.layout_network_result_ad;
    }
}
