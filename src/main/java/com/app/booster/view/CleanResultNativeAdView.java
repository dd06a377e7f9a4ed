package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import app.booster.core.NativeAdContainer2;

/**
 * Native ad layout shown on the clean result screen.
 */

public class CleanResultNativeAdView extends ConstraintLayout implements NativeAdContainer2 {
    private AppCompatImageView iconView;

    private AppCompatTextView titleView;
    private AppCompatTextView descriptionView;
    private Button callToActionView;
    private ViewGroup videoContainer;
    private ViewFlipper imagesFlipper;
    private ImageView adLogo;

    public CleanResultNativeAdView(@NonNull @NotNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        Context wrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        LayoutInflater.from(wrapper).inflate(getLayoutId(), this, true);
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        descriptionView = findViewById(R.id.tv_desc);
        callToActionView = findViewById(R.id.mb_button);
        videoContainer = findViewById(R.id.video_container);
        imagesFlipper = findViewById(R.id.images);
        adLogo = findViewById(R.id.ad_logo);
        setBackgroundResource(R.drawable.shape_lock_screen_render_bg);
    }

    @Override
    public List<View> getClickableViews() {
        return Arrays.asList(callToActionView);
    }


    @Override public TextView getCallToActionView() {
        return callToActionView;
    }

    @Override public TextView getDescriptionView() {
        return descriptionView;
    }

    @Override public ImageView getIconView() {
        return iconView;
    }

    @Override public TextView getTitleView() {
        return titleView;
    }

    @Override public ViewGroup getMediaContainer() {
        return videoContainer;
    }

    @Override public ImageView getAdLogoView() {
        return adLogo;
    }

    public List<View> getClickViews() {
        return Collections.singletonList(callToActionView);
    }

    @Override public ViewFlipper getImagesFlipper() {
        return imagesFlipper;
    }

    public CleanResultNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CleanResultNativeAdView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override public ViewGroup getAdContainer() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.clean_result_native_ad_view;
    }
}
