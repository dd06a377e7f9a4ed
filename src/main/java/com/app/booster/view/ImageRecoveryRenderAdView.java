package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.booster.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.booster.core.CommonUtils;
import app.booster.core.NativeAdContainer2;

public class ImageRecoveryRenderAdView extends ConstraintLayout implements NativeAdContainer2 {

    private AppCompatImageView iconView;
    private AppCompatTextView titleView;
    private AppCompatTextView descView;
    private Button ctaView;
    private ViewGroup videoContainer;
    private ImageView adLogoView;
    private ViewFlipper imagesFlipper;

    public ImageRecoveryRenderAdView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public ImageRecoveryRenderAdView(@NonNull @NotNull Context context,
                                     @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageRecoveryRenderAdView(@NonNull @NotNull Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Context wrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        LayoutInflater.from(wrapper).inflate(getLayoutId(), this, true);

        iconView = (AppCompatImageView) findViewById(R.id.iv_icon);
        titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        descView = (AppCompatTextView) findViewById(R.id.tv_desc);
        ctaView = (Button) findViewById(R.id.mb_button);
        videoContainer = (ViewGroup) findViewById(R.id.video_container);
        imagesFlipper = (ViewFlipper) findViewById(R.id.images);
        adLogoView = (ImageView) findViewById(R.id.ad_logo);

        final FrameLayout adMediaLayout = (FrameLayout) findViewById(R.id.ad_media_layout);
        CommonUtils.runAfterPreDraw(adMediaLayout, () -> {
            ViewGroup.LayoutParams layoutParams = adMediaLayout.getLayoutParams();
            layoutParams.height = adMediaLayout.getWidth() * 9 / 16;
            adMediaLayout.setLayoutParams(layoutParams);
        });

        setBackgroundResource(R.drawable.shape_lock_screen_render_bg);
    }

    @Override
    public ViewGroup getAdContainer() {
        return this;
    }

    @Override
    public List<View> getClickableViews() {
        return Arrays.asList(ctaView);
    }

    @Override
    public TextView getCallToActionView() {
        return ctaView;
    }

    @Override
    public TextView getDescriptionView() {
        return descView;
    }

    @Override
    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public ImageView getAdLogoView() {
        return adLogoView;
    }

    public List<View> getCallToActionViewList() {
        return Collections.singletonList(ctaView);
    }

    @Override
    public ViewFlipper getImagesFlipper() {
        return imagesFlipper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_recover_render_ad_view;
    }


}
