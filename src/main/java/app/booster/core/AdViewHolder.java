package app.booster.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;

/** Holds the app's view that a native ad is shown in, and the inflaters that put an ad into a container. */
public class AdViewHolder {
  public final View view;

  public AdViewHolder(View view) {
    this.view = view;
  }

  private static void place(ViewGroup container, View view) {
    // A view can have only one parent and addView throws if it is still attached, so it is
    // detached first.
    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    // Old children are removed so that only this view shows. The container is made visible in case
    // it was hidden.
    container.removeAllViews();
    container.addView(view);
    container.setVisibility(View.VISIBLE);
  }

  /** Fills the holder's NativeAdContainer2 view with the ad's contents and puts it into the container. */
  public static class NativeAdRenderer extends CustomInflater {
    private final FunNativeAd2 ad;
    private final Activity activity;
    private final ViewGroup container;
    private final AdViewHolder holder;

    public NativeAdRenderer(FunNativeAd2 ad, Activity activity, ViewGroup container, AdViewHolder holder) {
      this.ad = ad;
      this.activity = activity;
      this.container = container;
      this.holder = holder;
    }

    @Override
    public View inflate() {
      // If the activity is finishing, nothing is placed and null is returned.
      if (activity.isFinishing()) return null;
      FunNativeInfo info = ad.getNativeInfo();
      // Title, description and video are filled in only when the ad has info and the holder's view
      // is a NativeAdContainer2; otherwise the view is placed as it is.
      if (info != null && holder.view instanceof NativeAdContainer2) {
        NativeAdContainer2 adView = (NativeAdContainer2) holder.view;
        if (adView.getTitleView() != null) adView.getTitleView().setText(info.getTitle());
        if (adView.getDescriptionView() != null) adView.getDescriptionView().setText(info.getDescription());
        ViewGroup media = adView.getVideoContainer();
        // The video view is moved out of any earlier parent into the media container.
        if (media != null && info.getVideoView() != null) place(media, info.getVideoView());
      }
      place(container, holder.view);
      return holder.view;
    }
  }

  /** Puts an express (ready-made) ad's view into the container. */
  public static class ExpressAdRenderer extends ExpressInflater {
    private final FunNativeAd2 ad;
    private final ViewGroup container;

    public ExpressAdRenderer(FunNativeAd2 ad, ViewGroup container) {
      this.ad = ad;
      this.container = container;
    }

    @Override
    public View inflate() {
      FunNativeInfo info = ad.getNativeInfo();
      // Without info or a video view, nothing is placed, the container is left unchanged and null
      // is returned.
      View view = info == null ? null : info.getVideoView();
      if (view != null) place(container, view);
      return view;
    }
  }
}
