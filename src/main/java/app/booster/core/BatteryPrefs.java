package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Charging and lock-screen state: charge start, last charge/unplug/screen-on, lock-screen shows and unlocks. */
public class BatteryPrefs {
    private static BatteryPrefs instance;
    private final SharedPreferences prefs;

    private BatteryPrefs(Context context) {
        // The singleton keeps the application context, not the one passed in.
        prefs = context.getApplicationContext().getSharedPreferences("battery_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized BatteryPrefs getInstance(Context context) {
        if (instance == null) instance = new BatteryPrefs(context);
        return instance;
    }

    private void put(String key, long value) {
        // apply writes to disk asynchronously, but reads in this process see the new value at
        // once.
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Keys never written read as 0.
     */
    public long getStartTime() { return prefs.getLong("start_time", 0L); }
    public void setStartTime(long time) { put("start_time", time); }
    public int getStartLevel() { return prefs.getInt("start_level", 0); }
    public long getLastChargeTime() { return prefs.getLong("last_charge", 0L); }
    public long getLastUnplugTime() { return prefs.getLong("last_unplug", 0L); }
    public long getLastScreenOnTime() { return prefs.getLong("last_screen_on", 0L); }
    public void setLastShowTime(long time) { put("last_show", time); }
    public void setTimestamp(long time) { put("timestamp", time); }
    public int getUnlockCount() { return prefs.getInt("unlock_count", 0); }
    public void setUnlockCount(int count) { prefs.edit().putInt("unlock_count", count).apply(); }
}
