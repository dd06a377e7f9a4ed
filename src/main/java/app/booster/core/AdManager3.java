package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.view.ResultNativeAdView;
import com.fl.ad.FLAdLoader;
import com.milavia.ad.sdk.FunAdSdk;

import java.util.HashMap;
import java.util.Map;

/** The in-app ads: loads a slot's ad through FLAdLoader (FunAdSdk) and shows it in the given container. */
public class AdManager3 {
  private static final long REFRESH_MS = 30000L;
  private static final AdManager3 instance = new AdManager3();
  /**
   * There is one loader per slot, so a new load replaces the slot's previous loader. destroyAd2
   * only drops this map entry.
   */
  private static final Map<String, FLAdLoader> loaders = new HashMap<>();
  public static long lastClickTime;

  public static AdManager3 getInstance() {
    return instance;
  }

  public static boolean isAdReady2(String slot) {
    return FunAdSdk.getAdFactory().isAdReady(slot);
  }

  public static void destroyAd2(String slot) {
    loaders.remove(slot);
  }

  /** Loads the slot's ad; shows it in the container once loaded, or only caches it without one. */
  private void load(Context context, String slot, ViewGroup container, String tag, AdCallback callback) {
    FLAdLoader loader = new FLAdLoader.Builder(context).setSlotId(slot).setPlacement(tag).build();
    loader.setCallback(callback);
    loaders.put(slot, loader);
    // The ad is shown only with an Activity and a container; otherwise it is only loaded, which
    // caches it.
    if (container != null && context instanceof Activity) {
      Activity activity = (Activity) context;
      // Every load builds a new ResultNativeAdView for the ad to render into.
      loader.loadAndShow(activity, container, new AdViewHolder(new ResultNativeAdView(activity)));
    } else {
      loader.load();
    }
  }

  private void loadInto(Context context, String slot, ViewGroup container, String tag, boolean refresh, AdCallback callback) {
    // Refresh applies only to an AutoRefreshAdView container, which is given the load to repeat
    // with REFRESH_MS, 30000 ms. Any other container loads once.
    if (refresh && container instanceof AutoRefreshAdView) {
      ((AutoRefreshAdView) container).startRefresh(() -> load(context, slot, container, tag, callback), REFRESH_MS);
    } else {
      load(context, slot, container, tag, callback);
    }
  }

  public void loadAd5(Activity activity, AutoRefreshAdView adView, String slot, String tag) {
    loadInto(activity, slot, adView, tag, true, null);
  }

  public void loadAdWithFlag(Activity activity, String slot, AutoRefreshAdView adView, String tag, boolean refresh) {
    loadInto(activity, slot, adView, tag, refresh, null);
  }

  public void loadAdAndNotify(Context context, String slot, ViewGroup container, boolean refresh, String tag, AdListener2 listener) {
    // A null listener means no callback at all. Load and show failures both reach onAdError with
    // the tag's label.
    loadInto(context, slot, container, tag, refresh, listener == null ? null : new AdCallback() {
      @Override
      public void onLoaded(boolean isHot) { listener.onAdLoaded(); }
      @Override
      public void onLoadFailed(Tag tag) { listener.onAdError(tag.getLabel()); }
      @Override
      public void onShowFailed(Tag tag) { listener.onAdError(tag.getLabel()); }
      @Override
      public void onShown() { listener.onAdShow(); }
      @Override
      public void onClicked() { listener.onAdClick(); }
      @Override
      public void onClosed() { listener.onAdClose(); }
    });
  }

  public void showAd(Activity activity, ViewGroup container, String slot, String tag) {
    // This overload never refreshes.
    load(activity, slot, container, tag, null);
  }

  public void showAd(Activity activity, String slot, ViewGroup container, String tag, boolean refresh) {
    loadInto(activity, slot, container, tag, refresh, null);
  }

  public <T> void showAdWithCallback(Activity activity, ViewGroup container, String slot, String tag, AdListener3<T> callback) {
    // Only loaded, failed and closed events are forwarded, each with the listener's owner. Shown
    // and clicked events are not passed on.
    load(activity, slot, container, tag, callback == null ? null : new AdCallback() {
      @Override
      public void onLoaded(boolean isHot) { callback.onAdLoaded(callback.getOwner()); }
      @Override
      public void onLoadFailed(Tag tag) { callback.onAdFailed(callback.getOwner(), tag.getLabel()); }
      @Override
      public void onShowFailed(Tag tag) { callback.onAdFailed(callback.getOwner(), tag.getLabel()); }
      @Override
      public void onClosed() { callback.onAdClosed(callback.getOwner()); }
    });
  }
}
