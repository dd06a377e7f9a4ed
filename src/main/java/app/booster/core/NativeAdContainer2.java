package app.booster.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** A self-render native ad view: the parts an ad's contents go into (AdViewHolder.NativeAdRenderer). */
public interface NativeAdContainer2 {
  ViewGroup getAdContainer();

  List<View> getClickableViews();

  TextView getCallToActionView();

  TextView getDescriptionView();

  ImageView getIconView();

  TextView getTitleView();

  ImageView getAdLogoView();

  ViewFlipper getImagesFlipper();

  int getLayoutId();

  /** The media container; the views implement it under one of its two names. */
  default ViewGroup getVideoContainer() {
    return getMediaContainer();
  }

  /**
   * Each default calls the other, so an implementation must override at least one of the two, or a
   * call recurses until StackOverflowError.
   */
  default ViewGroup getMediaContainer() {
    return getVideoContainer();
  }
}
