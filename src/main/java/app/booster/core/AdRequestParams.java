package app.booster.core;

/** Ad slot ids that the host app hands to the clean module (AdRouter.CleanSettings.createRequest). */
public class AdRequestParams {
  /**
   * In AdRouter.AdSlots, primaryKey feeds both the native and the banner slot.
   */
  public String primaryKey;
  public String secondaryKey;
  public String tertiaryKey;
  public String defaultSlot;
}
