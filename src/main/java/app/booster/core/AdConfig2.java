package app.booster.core;

import java.util.HashMap;
import java.util.Map;

/** Ad placement types (the keys of RiskConfigManager's configs) and the slot ids of the in-app ads. */
public class AdConfig2 {
  /** Slot id -> placement type; one map under the three names the callers use. */
  public static final Map<String, AdPlacementType> slotPositions = new HashMap<>();
  public static final Map<String, AdPlacementType> slotRegistry = slotPositions;
  public static final Map<String, AdPlacementType> AdSlotRegistry = slotPositions;
  private static final Slots instance = new Slots(StringDecoder.decode(""));
  private static final Slots config = new Slots(StringDecoder.decode(""));
  private static final Slots defaultSlots = new Slots(StringDecoder.decode(""));

  public enum AdPlacementType {
    AB_FULL_SCREEN_RISK, AB_NATIVE, AD_TOUCH_LEVEL, ALPHA_0_LEVEL, APP_EXIT, CONCEAL_RISK, CONNECT_MOBILE_NETWORK, DEVICE_MANAGER, EIGHT_RISK, EMPTY_SCENE, EXIT_APP_DIALOG, FIVE_RISK, GAH_START_DIR, HIGHPRICE_UNLOCK_CLEAN, HIGH_RISK, HOME_BACK, HOME_INTERSTITIAL_LEVEL, IBU_IMMEDIATE_SHOW_AD, IMAGE_RECOVERY, INSTALL_APP, LOCK_APP, LOCK_SAVER_RISK, LOW_BATTERY, LOW_BATTERY_FAST, LOW_BATTERY_FULL_SCREEN_RISK, LOW_RISK, MEDIUM_RISK, MEMORY_TOO_MUCH, MINI_RENDERED_LEVEL, NO_RISK, OUTER_INTERSTITIAL_RISK, PACKAGE_ADD_FULL_SCREEN_RISK, PACKAGE_DEL_FULL_SCREEN_RISK, PACK_ADD_NATIVE, PACK_DEL_NATIVE, PAGE_RETRY_START_RISK, RECHARGE_PROTECT, RECHARGE_SCREEN_SAVER, RISK_CONTROL_LEVEL, SEVEN_RISK, SIX_RISK, SPLAH_RISK, STORAGE_GROWTH_FAST, SZLM_SDK_CONTROLL, UNLOCK_BOOT_APP, UNLOCK_FULL_SCREEN_RISK, VIDEO_RISK, WIFI_FULL_SCREEN_RISK, WIFI_NATIVE, WIFI_RESULT_LEVEL
  }

  public static Slots getInstance() {
    return instance;
  }

  public static Slots getConfig() {
    return config;
  }

  public static Slots getDefault() {
    return defaultSlots;
  }

  /** Slot ids of one group of in-app ads. */
  public static class Slots {
    private final String id;

    Slots(String id) {
      this.id = id;
    }

    public String getId() { return id; }
    public String getAdId() { return id; }
    public String getPlacementId() { return id; }
    public String getDefaultPlacement() { return id; }
    public String getCurrentPlacement() { return id; }
    public String getPreloadSlot() { return id; }
  }
}
