package app.booster.core;

/** Listener of AdManager3.loadAdAndNotify. */
public interface AdListener2 {
  default void onAdLoaded() {}
  default void onAdError(String error) {}
  default void onAdShow() {}
  default void onAdClick() {}
  default void onAdClose() {}
}
