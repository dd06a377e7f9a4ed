package com.app.booster.module.screen;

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

import app.booster.core.NewStyleLockBinding;
import app.booster.core.NativeAdContainer2;

/** Native ad view of the new-style lock screen (layout layout_new_style_lock). */
public class NewStyleLockAdView extends ConstraintLayout implements NativeAdContainer2 {
  private final NewStyleLockBinding binding;

  public NewStyleLockAdView(Activity activity) {
    super(activity);
    // attachToParent is true, so the inflated root becomes a child of this view, which is returned
    // as the ad container.
    binding = NewStyleLockBinding.inflate(LayoutInflater.from(activity), this, true);
  }

  @Override
  public ViewGroup getAdContainer() {
    return this;
  }

  @Override
  public List<View> getClickableViews() {
    // Only mbButton takes ad clicks. The icon, title and images are not registered.
    return Collections.singletonList(binding.mbButton);
  }

  @Override
  public TextView getCallToActionView() {
    // The call-to-action text and the single clickable view are the same button.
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
  public ImageView getAdLogoView() {
    return binding.adLogo;
  }

  @Override
  public ViewFlipper getImagesFlipper() {
    return binding.images;
  }

  @Override
  public ViewGroup getVideoContainer() {
    return binding.videoContainer;
  }

  @Override
  public int getLayoutId() {
    // The layout id this ad view reports through NativeAdContainer2.
    return R.layout.layout_new_style_lock;
  }
}
