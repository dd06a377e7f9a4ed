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

import app.booster.core.LockScreenAdViewBinding;
import app.booster.core.NativeAdContainer2;

/** Native ad view of the lock screen (layout lock_screen_ad_view). */
public class LockScreenAdView extends ConstraintLayout implements NativeAdContainer2 {
  private final LockScreenAdViewBinding binding;

  public LockScreenAdView(Activity activity) {
    super(activity);
    // The views are inflated into this layout, so getAdContainer returns the view itself.
    binding = LockScreenAdViewBinding.inflate(LayoutInflater.from(activity), this);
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
    return binding.iconImage;
  }

  @Override
  public TextView getTitleView() {
    return binding.titleText;
  }

  @Override
  public ImageView getAdLogoView() {
    return binding.adLogo;
  }

  @Override
  public ViewFlipper getImagesFlipper() {
    return binding.imageFlipper;
  }

  @Override
  public ViewGroup getVideoContainer() {
    return binding.videoContainer;
  }

  @Override
  public int getLayoutId() {
    // The layout id this ad view reports through NativeAdContainer2.
    return R.layout.lock_screen_ad_view;
  }
}
