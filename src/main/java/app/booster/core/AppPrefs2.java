package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Scan history, reminder configs and the shortcut flag. */
public class AppPrefs2 {
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences("scan_prefs", 0);
    }

    /** When the running scan task last updated (ActivityStateTracker saves it via setLastUpdate). */
    public static long getLastScanTime(Context context) {
        return sp(context).getLong("last_scan", 0L);
    }

    /**
     * This uses the application instance, so it can be called without a context.
     */
    public static void setLastUpdate(long time) {
        sp(BoostApplication.getInstance()).edit().putLong("last_scan", time).apply();
    }

    /** The packages of the last scan, or null when none is stored. */
    public static List<String> getHistoryList(Context context) {
        // A stored string set has no order and no duplicates. It is copied so the returned list
        // can be changed without touching the preference's set.
        Set<String> set = sp(context).getStringSet("history", null);
        return set == null ? null : new ArrayList<>(set);
    }

    public static long getUsageTotal(Context context) {
        return sp(context).getLong("usage_total", 0L);
    }

    /**
     * Null when no config is stored.
     */
    public static String getTokenText(Context context) {
        return sp(context).getString("wifi_config", null);
    }

    public static String getStatusText(Context context) {
        return sp(context).getString("reminder_config", null);
    }

    public static boolean isShortcutPending(Context context) {
        return sp(context).getBoolean("shortcut_pending", false);
    }

    public static void setShortcutPending(Context context, boolean pending) {
        sp(context).edit().putBoolean("shortcut_pending", pending).apply();
    }
}
