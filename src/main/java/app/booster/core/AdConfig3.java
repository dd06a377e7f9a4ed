package app.booster.core;

/** Ad unit ids of the scene SDK (AdManager2.getAdConfig()); empty until the SDK supplies them. */
public class AdConfig3 {
  public String placement = "";
  public String adKey = "";
  public String adPlacement = "";
  public String adUnitId = "";
  public String appKey = "";
  public String bannerAdId = "";
  public String bannerPlacement = "";
  public String bannerUnitId = "";
  public String configValue = "";
  public String delayedAdKey = "";
  public String delayedEntryId = "";
  public String flowAdId = "";
  public String interstitialAdId = "";
  public String nativeAdId = "";
  public String nativePlacement = "";
  public String nativeUnitId = "";
  public String pageAdId = "";
  public String preloadAdId = "";
  public String primaryPageUrl = "";
  public String secondaryPageUrl = "";
  public String primaryPlacement = "";
  public String resultNativeAdId = "";
  public String resultAdId = "";
  public String promoAdId = "";
  public String exitAdId = "";
  public String unlockAdId = "";
  public String fallbackPlacement = "";
  public String flowConfig = "";
  public String poolConfig = "";
  public String feedConfig = "";
  public String wideSlot = "";
  public String fallbackSlot = "";
  public String firstKey = "";
  public String secondKey = "";
  public String firstPage = "";
  public String firstPageOptions = "";
  public String refPoint = "";
}
