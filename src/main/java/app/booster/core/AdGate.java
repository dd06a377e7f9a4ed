package app.booster.core;

import com.app.booster.app.BoostApplication;

/** Global ad switch: no ads in the restricted mode or when the user turned ads off. */
public final class AdGate {
  private AdGate() {}

  public static boolean isBlocked() {
    return BoostApplication.clearPrivacyAgreement();
  }

  public static boolean isDisabled() {
    return !BoostApplication.shouldShowAd();
  }
}
