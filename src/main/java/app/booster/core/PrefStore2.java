package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The app's settings file: typed values that the screens write and read back. */
public class PrefStore2 {
    /**
     * Renaming the file or any key below loses the values already saved under it.
     */
    private static final String FILE = "app_settings";
    private static PrefStore2 instance;

    /**
     * Lazily created under the class lock. Instances hold no state; every accessor reads the
     * shared file.
     */
    public static synchronized PrefStore2 getInstance() {
        if (instance == null) instance = new PrefStore2();
        return instance;
    }

    /**
     * Looked up on every call; the framework caches the SharedPreferences object per file name.
     */
    private static SharedPreferences sp() {
        return BoostApplication.getInstance().getSharedPreferences(FILE, 0);
    }

    private static boolean bool(String key, boolean def) { return sp().getBoolean(key, def); }
    private static int num(String key, int def) { return sp().getInt(key, def); }
    private static long time(String key, long def) { return sp().getLong(key, def); }
    /**
     * Each put runs its own edit and apply(), so writing several keys is several separate writes,
     * not one atomic edit.
     */
    private static void put(String key, boolean v) { sp().edit().putBoolean(key, v).apply(); }
    private static void put(String key, int v) { sp().edit().putInt(key, v).apply(); }
    private static void put(String key, long v) { sp().edit().putLong(key, v).apply(); }
    private static void put(String key, String v) { sp().edit().putString(key, v).apply(); }

    /**
     * The returned set must not be modified; the public getters copy it.
     */
    private static Set<String> set(String key) {
        return sp().getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Static and instance accessors use the same file, so the static ones need no getInstance
     * call.
     */
    public static boolean isEnabled() { return bool("enabled", false); }
    public static long getResumeTime() { return time("resume_time", 0L); }
    public static void setResumeTime(long v) { put("resume_time", v); }
    public static long getSyncTime() { return time("sync_time", 0L); }
    public static void setSyncTime(long v) { put("sync_time", v); }
    public static long getUpdateTime() { return time("update_time", 0L); }
    public static void setUpdateTime(long v) { put("update_time", v); }
    public static boolean isTextFlagSet() { return bool("text_flag", false); }
    public static void markTextFlag() { put("text_flag", true); }

    public boolean isToastShown() { return bool("toast_shown", false); }
    public void setToastShown(boolean v) { put("toast_shown", v); }
    public boolean isRewardShown() { return bool("reward_shown", false); }
    public void setRewardShown(boolean v) { put("reward_shown", v); }
    public boolean isShortcutShown() { return bool("shortcut_shown", false); }
    public void setShortcut(boolean v) { put("shortcut_shown", v); }
    public boolean isIntroShown() { return bool("intro_shown", false); }
    public void markIntroShown() { put("intro_shown", true); }
    public boolean isInitialized() { return bool("initialized", false); }
    public long getRequestTime() { return time("request_time", 0L); }
    public int getMaxRetry() { return num("max_retry", 0); }
    public void setMaxRetry(int v) { put("max_retry", v); }
    /**
     * Defaults to 3 when never set, while the other counters start at 0.
     */
    public int getMaxAttempts() { return num("max_attempts", 3); }
    public void setMaxAttemptsValue(int v) { put("max_attempts", v); }
    /**
     * -1 means never opened; markLastOpen stores wall-clock milliseconds.
     */
    public long getLastOpen() { return time("last_open", -1L); }
    public void markLastOpen() { put("last_open", System.currentTimeMillis()); }
    public void setLastSyncedTime(long v) { put("last_synced_time", v); }
    /**
     * Stored under the key "junk_size".
     */
    public long getLastSyncTime() { return time("junk_size", 0L); }
    public void setLastSyncTimeValue(long v) { put("junk_size", v); }
    public void setDebugMode(boolean v) { put("debug_mode", v); }
    public int getTrashRefreshCount() { return num("trash_refresh_count", 0); }
    public void setTrashRefreshCount(int v) { put("trash_refresh_count", v); }
    public int getCleanTimes() { return num("clean_times", 0); }
    public void setCleanTimes(int v) { put("clean_times", v); }
    public int getPendingCount() { return num("pending_count", 0); }
    public void setPendingCount(int v) { put("pending_count", v); }
    public int getStepCount() { return num("step_count", 0); }
    public void setStepCount(int v) { put("step_count", v); }
    public int getSubCount() { return num("sub_count", 0); }
    public void setSubCount(int v) { put("sub_count", v); }
    /**
     * Stored under the key "saved_total".
     */
    public long getLastRefresh() { return time("saved_total", 0L); }
    public void setLastRefreshValue(long v) { put("saved_total", v); }
    public String getTextValue() { return sp().getString("text_value", null); }
    public void setTextValue(String v) { put("text_value", v); }
    public int getBucket() { return num("bucket", 0); }
    public void setBucket(int v) { put("bucket", v); }
    public long getEndTime() { return time("end_time", 0L); }
    public void setEndTime(long v) { put("end_time", v); }
    public long getLastAlive() { return time("last_alive", 0L); }
    /**
     * Always stores the current wall-clock time and takes no argument.
     */
    public void setLastAlive() { put("last_alive", System.currentTimeMillis()); }
    public void setHasShown(boolean v) { put("has_shown", v); }
    public boolean isOptInSet() { return bool("opt_in", false); }
    public void setOptIn(boolean v) { put("opt_in", v); }
    public boolean isTracking() { return bool("tracking", false); }
    public void setTracking(boolean v) { put("tracking", v); }
    /**
     * Stored under the key "junk_size_text"; null when never set.
     */
    public String getName() { return sp().getString("junk_size_text", null); }
    public void setName(String v) { put("junk_size_text", v); }
    public void setDisplayTime(long v) { put("display_time", v); }
    public long getCheckTime() { return time("check_time", 0L); }
    /**
     * Writes "check_time", the key getCheckTime reads.
     */
    public void setLastCheckTime(long v) { put("check_time", v); }
    public boolean isPendingFlag() { return bool("pending_flag", false); }
    public void setPendingFlag(boolean v) { put("pending_flag", v); }
    public int getQueuedCount() { return num("queued_count", 0); }
    public void setQueued(int v) { put("queued_count", v); }
    public void setLastUpdateCheck(long v) { put("last_update_check", v); }
    public long getStartTimeValue() { return time("start_time", 0L); }
    public void setStartTimeRef(long v) { put("start_time", v); }
    public long getFirstRunTime() { return time("first_run_time", 0L); }
    public void setSessionTime(long v) { put("session_time", v); }
    /**
     * Returns a copy, so callers may edit the result, and doing so does not change what is stored.
     */
    public Set<String> getSavedSet() { return new HashSet<>(set("saved_set")); }
    public Set<String> getTrackedPackages() { return new HashSet<>(set("tracked_packages")); }
    public int getDayCount() { return num("day_count", 0); }
    public boolean isPrimaryEnabled() { return bool("primary_enabled", false); }
    public void setPrimaryEnabled(boolean v) { put("primary_enabled", v); }
    /**
     * Stored under the key "battery_checked".
     */
    public long getLastKnown() { return time("battery_checked", 0L); }
    public void setLastCheck(long v) { put("battery_checked", v); }
    /**
     * Stored under the key "cpu_checked".
     */
    public long getLastRequest() { return time("cpu_checked", 0L); }
    public void setLastUpdate(long v) { put("cpu_checked", v); }
    public long getLastScan() { return time("last_scan", 0L); }
    public void setLastScan(long v) { put("last_scan", v); }

    /**
     * The first call records the current time, so this is the time of the first read, not of the
     * package install. A stored 0 counts as unset.
     */
    public long getInstallTime() {
        long t = time("install_time", 0L);
        // The assignment happens inside the call, so t becomes the stored time and is then
        // returned.
        if (t == 0L) put("install_time", t = System.currentTimeMillis());
        return t;
    }
}
