package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import androidx.core.util.Pair;

import com.app.booster.app.BoostApplication;

import java.util.HashMap;
import java.util.Map;

/** Ad pacing: show counters and times, per-scene switches and the placement configs (defaults until a remote config). */
public class AdConfig {
  public static final Map<String, PageConfig> configs = new HashMap<>();
  public static final Map<String, PageConfig> pageConfigs = new HashMap<>();
  public static final Map<String, SceneConfig> sceneConfigs = new HashMap<>();
  public static final Map<String, AdConfigItem> placementConfigs = new HashMap<>();
  public static final Map<String, AdConfigItem> items = new HashMap<>();
  private static final AdConfig instance = new AdConfig();
  private static final Settings settings = new Settings();
  private static final EventTracker eventTracker = new EventTracker();
  private static final Map<String, Integer> rotations = new HashMap<>();
  private static final long SHOW_INTERVAL_MS = 30000L;

  static {
    String key = StringDecoder.decode("");
    configs.put(key, new PageConfig());
    pageConfigs.put(key, new PageConfig());
    sceneConfigs.put(key, new SceneConfig());
    placementConfigs.put(key, new AdConfigItem());
    items.put(key, new AdConfigItem());
  }

  public static AdConfig getInstance() {
    return instance;
  }

  public static Settings getSettings() {
    return settings;
  }

  public static EventTracker getEventTracker() {
    return eventTracker;
  }

  private static SharedPreferences prefs() {
    return BoostApplication.getInstance().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
  }

  private static void count(String key) {
    prefs().edit().putInt(key, prefs().getInt(key, 0) + 1).apply();
  }

  private static void stamp(String key) {
    prefs().edit().putLong(key, System.currentTimeMillis()).apply();
  }

  private static boolean isOn(String key) {
    return prefs().getBoolean(key, true);
  }

  private static void setOn(String key, boolean on) {
    prefs().edit().putBoolean(key, on).apply();
  }

  /** Alternates between the first (1) and the second (2) choice on each call for the same label. */
  private static <T> Pair<T, Integer> rotate(String label, T first, T second) {
    int n = rotations.merge(String.valueOf(label), 1, Integer::sum);
    return n % 2 == 1 ? new Pair<>(first, 1) : new Pair<>(second, 2);
  }

  public static Pair<String, Integer> resolveFirstPage(String label, String firstPage, String options) {
    return rotate(label, firstPage, options);
  }

  public static Pair<String, Integer> resolvePair(String label, String firstKey, String secondKey) {
    return rotate(label, firstKey, secondKey);
  }

  public static String resolveAdId(String adId, String defaultId) {
    return getOrDefault(adId, defaultId);
  }

  public static String getOrDefault(String value, String defaultValue) {
    return TextUtils.isEmpty(value) ? defaultValue : value;
  }

  public int getAdMode() { return 0; }
  public int getAdSourceType() { return 0; }
  public int getAdDisplayMode() { return 0; }
  public int getAdShowType() { return 0; }
  public int getResultAdStyle() { return 0; }
  public int getMode() { return 0; }
  public int getShowMode() { return 0; }
  public int getSplashType() { return 0; }
  public int getFlowMode() { return 0; }
  public String getFlowKey() { return ""; }

  public long getLastShownTime() {
    return prefs().getLong("last_show", 0);
  }

  /** Starts a new day: the daily show counter restarts. */
  public void refresh() {
    long day = System.currentTimeMillis() / 86400000L;
    if (prefs().getLong("day", -1) != day) prefs().edit().putLong("day", day).putInt("show_count", 0).apply();
  }

  public void prepare() {
    refresh();
  }

  public void recordShow() {
    refresh();
    count("show_count");
    recordShowTime();
  }

  public void recordShowTime() { stamp("last_show"); }

  /** Restricted mode (BoostApplication): no ads. */
  public boolean isRestricted() { return BoostApplication.clearPrivacyAgreement(); }
  public boolean isAvailable() { return BoostApplication.shouldShowAd(); }
  public boolean isAllowedNow() { return !isRestricted() && isAvailable(); }
  public boolean canShow() { return System.currentTimeMillis() - getLastShownTime() >= SHOW_INTERVAL_MS; }
  public boolean isReadyToShow() { return canShow(); }

  public boolean canShowIn(Context context) {
    android.os.PowerManager pm = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return pm == null || pm.isInteractive();
  }

  public void setStorageSize(long size) { prefs().edit().putLong("storage_size", size).apply(); }

  public void increaseFirstPageAdCount() { count("page1_count"); }
  public void increaseSecondPageAdCount() { count("page2_count"); }
  public void increaseThirdPageAdCount() { count("page3_count"); }
  public void increaseFourthPageAdCount() { count("page4_count"); }
  public void updateFirstPageAdTime() { stamp("page1_time"); }
  public void updateSecondPageAdTime() { stamp("page2_time"); }
  public void updateThirdPageAdTime() { stamp("page3_time"); }
  public void updateFourthPageAdTime() { stamp("page4_time"); }
  public void incrementBatteryAdShowCount() { count("battery_count"); }
  public void incrementBoostAdShowCount() { count("boost_count"); }
  public void incrementCleanAdShowCount() { count("clean_count"); }
  public void incrementCoolAdShowCount() { count("cool_count"); }
  public void recordBatteryAdShowTime() { stamp("battery_time"); }
  public void recordBoostAdShowTime() { stamp("boost_time"); }
  public void recordCleanAdShowTime() { stamp("clean_time"); }
  public void recordCoolAdShowTime() { stamp("cool_time"); }
  public void recordLowBatteryTen() { stamp("low_battery_10"); }
  public void recordLowBatteryTwenty() { stamp("low_battery_20"); }
  public void recordLowBatteryThirty() { stamp("low_battery_30"); }
  public void recordFirstSceneShow() { count("scene1_count"); }
  public void recordSecondSceneShow() { count("scene2_count"); }
  public void recordThirdSceneShow() { count("scene3_count"); }
  public void recordFourthSceneShow() { count("scene4_count"); }
  public void showFirstAd() { count("flow1_count"); }
  public void showSecondAd() { count("flow2_count"); }
  public void showThirdAd() { count("flow3_count"); }
  public void showFourthAd() { count("flow4_count"); }
  public void showFifthAd() { count("flow5_count"); }
  public void showDefaultAd() { count("flow_default_count"); }
  public void showLoadingAd() { count("flow_loading_count"); }

  public boolean isCleanEnabled() { return isOn("clean_on"); }
  public boolean isSpeedUpEnabled() { return isOn("speed_up_on"); }
  public boolean isAddPackEnabled() { return isOn("add_pack_on"); }
  public boolean isDelPackEnabled() { return isOn("del_pack_on"); }
  public boolean isWifiEnabled() { return isOn("wifi_on"); }
  public void setCleanEnabled(boolean on) { setOn("clean_on", on); }
  public void setSpeedUpEnabled(boolean on) { setOn("speed_up_on", on); }
  public void setAddPackEnabled(boolean on) { setOn("add_pack_on", on); }
  public void setDelPackEnabled(boolean on) { setOn("del_pack_on", on); }
  public void setWifiEnabled(boolean on) { setOn("wifi_on", on); }

  public enum AbStyle { AB_STYLE_01, AB_STYLE_02, AB_STYLE_03, AB_STYLE_04, AB_STYLE_05 }

  public static class PageConfig {
    public int bannerMode = 1;
    public double closeDelaySeconds = 3;

    public boolean isEnabled() { return true; }
  }

  public static class SceneConfig {
    public int showMode;
    public int closeMode;

    public boolean isEnabled() { return true; }
  }

  public static class AdConfigItem {
    public int showMode = 1;
    public int delaySeconds = 3;
    public int cooldownMinutes = 30;
    public long nextTime;

    public boolean isEnabled() { return true; }
  }

  /** Show marks of the out-of-app placements. */
  public static class Settings {
    public void markSessionStart() { stamp("session_start"); }
    public void markShownA() { count("shown_a"); }
    public void markShownB() { count("shown_b"); }
    public void markShownC() { count("shown_c"); }
    public void markShownD() { count("shown_d"); }
    public void markShownE() { count("shown_e"); }
    public void markShownF() { count("shown_f"); }
    public void markShownG() { count("shown_g"); }
    public void markShownH() { count("shown_h"); }
    public void markShownI() { count("shown_i"); }
    public void markShownJ() { count("shown_j"); }
    public void countImpressionA() { count("impression_a"); }
    public void countImpressionB() { count("impression_b"); }
    public void countImpressionC() { count("impression_c"); }
    public void countImpressionD() { count("impression_d"); }
    public void countImpressionE() { count("impression_e"); }
    public void countImpressionF() { count("impression_f"); }
    public String getPlacement() { return ""; }
    public Long getLastShownTime() { return prefs().getLong("settings_last_show", 0); }
    public void recordShowTime(long time) { prefs().edit().putLong("settings_last_show", time).apply(); }
  }

  public static class EventTracker {
    public void trackLaunch() { count("track_launch"); }
    public void trackShow() { count("track_show"); }
    public void trackClose() { count("track_close"); }
    public void trackDefault() { count("track_default"); }
  }
}
