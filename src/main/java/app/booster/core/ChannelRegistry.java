package app.booster.core;

import java.util.HashMap;
import java.util.Map;

/** Ad group id -> its placement type (RiskConfigManager key). */
public final class ChannelRegistry {
  /**
   * A plain public HashMap with no locking, so writes must not happen from several threads at
   * once.
   */
  public static final Map<String, AdConfig2.AdPlacementType> groupSlots = new HashMap<>();

  private ChannelRegistry() {}
}
