package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;
import com.google.gson.Gson;

/** App-wide switches, counters and the cached promotion lists, in the same settings file as PrefStore2. */
public class AppPreferences {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return BoostApplication.getInstance().getSharedPreferences("app_settings", 0);
    }

    private static boolean bool(String key, boolean def) { return sp().getBoolean(key, def); }
    private static long time(String key) { return sp().getLong(key, 0L); }
    private static int num(String key) { return sp().getInt(key, 0); }
    private static void put(String key, boolean v) { sp().edit().putBoolean(key, v).apply(); }
    private static void put(String key, long v) { sp().edit().putLong(key, v).apply(); }
    private static void put(String key, int v) { sp().edit().putInt(key, v).apply(); }
    private static void put(String key, String v) { sp().edit().putString(key, v).apply(); }

    /**
     * Gives null when the key is missing or the stored JSON cannot be parsed into type.
     */
    private static <T> T fromJson(String key, Class<T> type) {
        String json = sp().getString(key, null);
        try {
            return json == null ? null : GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the list with its index moved past the item just shown. */
    public static void saveLockRecord(AdListResponse response) {
        // The caller's object is changed: its index is incremented before it is saved.
        response.index++;
        put("promo_list", GSON.toJson(response));
    }

    public static AdListResponse getLockRecord() { return fromJson("promo_list", AdListResponse.class); }

    /**
     * As with saveLockRecord, the passed response's index is incremented before saving.
     */
    public static void saveRiskState(ProcessListResponse response) {
        response.index++;
        put("icon_list", GSON.toJson(response));
    }

    public static ProcessListResponse getRiskState() { return fromJson("icon_list", ProcessListResponse.class); }

    public static boolean isRiskEnabled() { return bool("risk_enabled", true); }
    public static boolean isMediumRisk() { return bool("medium_risk", true); }
    public static boolean isLockSaverRisk() { return bool("lock_saver", true); }
    public static void updateNotifyTime() { put("notify_time", System.currentTimeMillis()); }
    public static long getLastNotifyTime() { return time("notify_time"); }
    public static void markNotified() { put("notified", true); }
    public static boolean isNotifyEnabled() { return bool("notify_enabled", true); }
    public static void disableNotify() { put("notify_enabled", false); }
    public static long getLastSyncTime() { return time("lock_dialog_closed"); }
    public static void setLastSyncTime(long v) { put("lock_dialog_closed", v); }
    public static void setUsageRequestTime(long v) { put("usage_request_time", v); }
    public static long getLastCleanTime() { return time("usage_request_time"); }
    /**
     * The read and the write are separate steps, so two concurrent calls can count once.
     */
    public static void incrementBoostCount() { put("boost_count", getBoostCount() + 1); }
    public static int getBoostCount() { return num("boost_count"); }
    public static void incrementCleanCount() { put("clean_count", getCleanCount() + 1); }
    public static int getCleanCount() { return num("clean_count"); }
    /** A new user starts outside the "IBU" mode (version code 1, locked) until FeedbackDialog switches it. */
    public static int getLastVersionCode() { return sp().getInt("version_code", 1); }
    public static void setLastVersionCode(int v) { put("version_code", v); }
    public static boolean isLocked() { return bool("locked", true); }
    public static void setLocked(boolean v) { put("locked", v); }
    public static void setDeviceId(String v) { put("device_id", v); }
    public static void setTermsAccepted(boolean v) { put("terms_accepted", v); }
    public static boolean isDebugMode() { return bool("debug_mode", false); }
    public static boolean isInitialized() { return bool("initialized", false); }
    /**
     * True until resetFirstLaunch() is called.
     */
    public static boolean isFirstLaunch() { return bool("first_launch", true); }
    public static void resetFirstLaunch() { put("first_launch", false); }
    public static boolean isCompactLayout() { return bool("compact_layout", false); }
    public static String getDefaultConfig() { return sp().getString("default_config", null); }
}
