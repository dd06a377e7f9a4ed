package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

public class AppPrefs3 {
    private static final String PREFS_FILE = StringDecoder.decode("");
    private static final String KEY_INSTALL_TIME = StringDecoder.decode("");
    private static final String KEY_ENABLED = StringDecoder.decode("");
    private static final String KEY_COUNT = StringDecoder.decode("");
    private static final String KEY_FIRST_TIME = StringDecoder.decode("");
    private static final String KEY_SESSION = StringDecoder.decode("");
    private static final String KEY_SAVED_TIME = StringDecoder.decode("");
    private static final String KEY_LAST_TIME = StringDecoder.decode("");
    private static final String KEY_PREV_TIME = StringDecoder.decode("");
    private static final String KEY_AGREED = StringDecoder.decode("");
    private static SharedPreferences prefs = null;
    private static Context context = null;

    private AppPrefs3() {
    }

    public static void incrementCount() {
        getPrefs();
        prefs.edit().putInt(KEY_COUNT, getCount() + 1).apply();
    }

    public static void resetCount() {
        getPrefs();
        prefs.edit().putInt(KEY_COUNT, 0).apply();
    }

    public static int getCount() {
        getPrefs();
        return prefs.getInt(KEY_COUNT, 0);
    }

    public static long getLastTime() {
        getPrefs();
        return prefs.getLong(KEY_LAST_TIME, 0L);
    }

    public static boolean isEnabled() {
        getPrefs();
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public static long getFirstTime() {
        getPrefs();
        return prefs.getLong(KEY_FIRST_TIME, 0L);
    }

    public static long getInstallTime() {
        getPrefs();
        return prefs.getLong(KEY_INSTALL_TIME, 0L);
    }

    public static long getPreviousTime() {
        getPrefs();
        return prefs.getLong(KEY_PREV_TIME, 0L);
    }

    public static long getSavedTime() {
        getPrefs();
        return prefs.getLong(KEY_SAVED_TIME, 0L);
    }

    public static int getSession() {
        getPrefs();
        return prefs.getInt(KEY_SESSION, 1);
    }

    public static SharedPreferences getPrefs() {
        Context appContext;
        if (prefs == null) {
            appContext = BoostApplication.getInstance();
            context = appContext;
            prefs = appContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        }
        return prefs;
    }
    public static boolean isAgreed() {
        getPrefs();
        return prefs.getBoolean(KEY_AGREED, false);
    }

    public static void resetSession() {
        getPrefs();
        prefs.edit().putInt(KEY_SESSION, 1).apply();
    }

    public static void setLastTime(long timestamp) {
        getPrefs();
        prefs.edit().putLong(KEY_LAST_TIME, timestamp).apply();
    }

    public static void setAgreed(boolean enabled) {
        getPrefs();
        prefs.edit().putBoolean(KEY_AGREED, enabled).apply();
    }

    public static void setEnabled(boolean enabled) {
        getPrefs();
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static void setFirstTime(long timestamp) {
        getPrefs();
        prefs.edit().putLong(KEY_FIRST_TIME, timestamp).apply();
    }

    public static void setInstallTime(long timestamp) {
        getPrefs();
        prefs.edit().putLong(KEY_INSTALL_TIME, timestamp).apply();
    }

    public static void setPreviousTime(long timestamp) {
        getPrefs();
        prefs.edit().putLong(KEY_PREV_TIME, timestamp).apply();
    }

    public static void setSavedTime(long timestamp) {
        getPrefs();
        prefs.edit().putLong(KEY_SAVED_TIME, timestamp).apply();
    }

    public static void incrementSession() {
        getPrefs();
        prefs.edit().putInt(KEY_SESSION, prefs.getInt(KEY_SESSION, 1) + 1).apply();
    }
}
