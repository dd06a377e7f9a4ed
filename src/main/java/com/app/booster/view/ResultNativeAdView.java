package com.app.booster.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;

import app.booster.core.NativeAdContainer2;
import app.booster.core.ResultNativeAdBinding;

/** Native ad view of the result pages (layout result_native_ad_view). */
public class ResultNativeAdView extends ConstraintLayout implements NativeAdContainer2 {
  /**
   * Binds the result-page ad layout for NativeAdContainer2, the same contract as the network
   * result ad view.
   */
  private final ResultNativeAdBinding binding;

  public ResultNativeAdView(Activity activity) {
    super(activity);
    // Inflated straight into this view, which getAdContainer then returns.
    binding = ResultNativeAdBinding.inflate(LayoutInflater.from(activity), this);
  }

  @Override
  public ViewGroup getAdContainer() {
    return this;
  }

  @Override
  public List<View> getClickableViews() {
    // Only the button is returned as a clickable view.
    return Collections.singletonList(binding.mbButton);
  }

  @Override
  public TextView getCallToActionView() {
    return binding.mbButton;
  }

  @Override
  public TextView getDescriptionView() {
    return binding.tvDesc;
  }

  @Override
  public ImageView getIconView() {
    return binding.ivIcon;
  }

  @Override
  public TextView getTitleView() {
    return binding.tvTitle;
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
    return R.layout.result_native_ad_view;
  }
}
