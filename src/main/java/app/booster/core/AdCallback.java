package app.booster.core;

import java.lang.ref.WeakReference;

/**
 * Callback of the in-app ads (FLAdLoader) and, built with a popup activity, an AdManager2 listener.
 * The loader calls onLoaded/onLoadFailed/onShowFailed/onShown/onClicked/onClosed/onRewarded;
 * by default each passes on to the other names the subclasses override.
 */
public class AdCallback<T> implements AdManager2.AdListener {
  private final WeakReference<T> ownerRef;
  public final String placement;

  public AdCallback() {
    this(null, null);
  }

  public AdCallback(T owner, String placement) {
    this.ownerRef = new WeakReference<>(owner);
    this.placement = placement;
  }

  public void onLoaded(boolean isHot) { onAdLoaded(isHot); }
  public void onLoadFailed(Tag tag) { onAdFailed(tag); }
  public void onShowFailed(Tag tag) { onAdError(tag); }
  public void onShown() { onAdShown(); }
  public void onClicked() { onAdClick(); }
  public void onClosed() { onAdClose(); }
  public void onRewarded() {}

  public void onAdLoaded(boolean isHot) { onAdLoaded(); }
  public void onAdLoaded(Tag tag) {}
  public void onAdFailed(Tag tag) { onAdError(tag); }
  public void onAdError(Tag tag) { onError(tag); }
  public void onError(Tag tag) {}
  public void onAdShown() { onAdShow(); }
  public void onAdShown(Tag tag) {}
  public void onAdShow() {}
  public void onAdExposed(Tag tag) {}
  public void onAdClick() { onAdClicked(); }
  public void onAdClosed(Tag tag) {}

  @Override
  public void onAdClose() {
    T owner = ownerRef.get();
    if (owner instanceof AbstractAdActivity) ((AbstractAdActivity) owner).onAdClosed();
  }
}
