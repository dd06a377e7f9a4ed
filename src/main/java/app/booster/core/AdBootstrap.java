package app.booster.core;

import java.util.HashMap;
import java.util.Map;

/** The ad configs registered by slot key at start-up (RiskConfigManager.initConfigs). */
public final class AdBootstrap {
  public static final Map<String, RiskConfigManager.RiskConfig> adConfigs = new HashMap<>();

  private AdBootstrap() {}

  public static void putAdConfig(String key, RiskConfigManager.RiskConfig config) {
    adConfigs.put(key, config);
  }
}
