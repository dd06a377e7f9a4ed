package app.booster.core;

/** The default body of AdListener2.onAdClick, which the listeners call as "super": it does nothing. */
public final class AdClickDefaults {
  private AdClickDefaults() {}

  public static void onAdClick(AdListener2 listener) {}
}
