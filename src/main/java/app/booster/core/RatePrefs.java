package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** State of the rate-us dialog: rated, how often and when it was last shown. */
public class RatePrefs {
    /**
     * The interval and the maximum are constants; only rated, last show time and show count are
     * stored.
     */
    private static final int INTERVAL_HOURS = 24;
    private static final int MAX_SHOW_COUNT = 3;

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences sp() {
        return BoostApplication.getInstance().getSharedPreferences("rate_prefs", 0);
    }

    public static boolean isRated() { return sp().getBoolean("rated", false); }
    public static void setRated(boolean v) { sp().edit().putBoolean("rated", v).apply(); }
    public static boolean isRateEnabled() { return sp().getBoolean("enabled", true); }
    public static long getLastShowTime() { return sp().getLong("last_show", 0L); }
    public static void setLastShowTime(long v) { sp().edit().putLong("last_show", v).apply(); }
    public static int getIntervalHours() { return INTERVAL_HOURS; }
    public static int getShowCount() { return sp().getInt("show_count", 0); }
    public static void setShowCount(int v) { sp().edit().putInt("show_count", v).apply(); }
    public static int getMaxShowCount() { return MAX_SHOW_COUNT; }
}
