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

import app.booster.core.AdImageLayoutBinding;
import app.booster.core.NativeAdContainer2;

/** Image ad view of the lock screen (layout lock_screen_img_ad_view): a picture, a line of text and a detail button. */
public class LockScreenImgAdView extends ConstraintLayout implements NativeAdContainer2 {
  private final AdImageLayoutBinding binding;

  public LockScreenImgAdView(Activity activity) {
    super(activity);
    // attachToParent is true, so the inflated root becomes a child of this view, which is returned
    // as the ad container.
    binding = AdImageLayoutBinding.inflate(LayoutInflater.from(activity), this, true);
  }

  @Override
  public ViewGroup getAdContainer() {
    return this;
  }

  @Override
  public List<View> getClickableViews() {
    // Only the detail button takes ad clicks. The picture and text are not registered.
    return Collections.singletonList(binding.tvDetail);
  }

  @Override
  public TextView getCallToActionView() {
    return binding.tvDetail;
  }

  @Override
  public TextView getDescriptionView() {
    return binding.tvDes;
  }

  /**
   * This layout has no icon or title view, so both getters return null. Callers of the interface
   * have to allow null here.
   */
  @Override
  public ImageView getIconView() {
    return null;
  }

  @Override
  public TextView getTitleView() {
    return null;
  }

  @Override
  public ImageView getAdLogoView() {
    return binding.adLogo;
  }

  @Override
  public ViewFlipper getImagesFlipper() {
    // The picture is shown through this flipper.
    return binding.images;
  }

  @Override
  public ViewGroup getVideoContainer() {
    return binding.videoContainer;
  }

  @Override
  public int getLayoutId() {
    return R.layout.lock_screen_img_ad_view;
  }
}
