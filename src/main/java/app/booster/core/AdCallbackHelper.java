package app.booster.core;

/**
 * The default bodies of the AdManager2 listener callbacks, which the listeners call as "super":
 * the defaults do nothing, the scene SDK reports its events itself.
 */
public final class AdCallbackHelper {
  private AdCallbackHelper() {}

  public static void notifyLoaded(Object listener) {}
  public static void handleLoaded(Object listener) {}
  public static void defaultOnAdLoaded(Object listener) {}
  public static void notifyClicked(Object listener) {}
  public static void handleClick(Object listener) {}
  public static void reportClicked(Object listener) {}
  public static void onAdClicked(Object listener) {}
  public static void defaultOnAdClicked(Object listener) {}
  public static void reportClose(Object listener) {}
  public static void onAdClose(Object listener) {}
  public static void reportShow(Object listener) {}
  public static void onShow(Object listener) {}
}
