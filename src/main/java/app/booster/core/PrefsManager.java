package app.booster.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

public class PrefsManager {
    public static final int THRESHOLD_COUNT = 4;
    private static final PrefsManager INSTANCE = new PrefsManager(BoostApplication.getInstance());
    private final Application application;
    private final SharedPreferences prefs;

    private PrefsManager(Application app) {
        application = app;
        prefs = app.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    public void setBooleanFromResource(@StringRes int keyRes, int valueRes) {
        prefs.edit().putBoolean(
                application.getString(keyRes),
                application.getResources().getBoolean(valueRes)
        ).apply();
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveCurrentTime(Context context, final String key) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static void resetTime(Context context, final String key) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putLong(key, 0).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    public static long getTimestamp(Context context, final String key) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getLong(key, 0L);
    }

    public void setString(final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void removeValue(final String key) {
        prefs.edit().remove(key).apply();
    }

    public static void removeKey(Context context, final String key) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().remove(key).apply();
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public void incrementCounter() {
        int counter = getCounterValue() + 1;
        prefs.edit().putInt(StringDecoder.decode(""), counter).apply();
    }

    public void setIndexValue(int index) {
        prefs.edit().putInt(StringDecoder.decode(""), index).apply();
    }

    public static Set<String> getAllKeys(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return new HashSet<>(prefs.getAll().keySet());
    }

    public static boolean hasAnyKey(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return !prefs.getAll().keySet().isEmpty();
    }

    public void resetCounter() {
        prefs.edit().putInt(StringDecoder.decode(""), 0).apply();
    }

    public void setOffsetValue(int offset) {
        prefs.edit().putInt(StringDecoder.decode(""), offset).apply();
    }

    public void setCounterValue(int counter) {
        prefs.edit().putInt(StringDecoder.decode(""), counter).apply();
    }

    public void setStringAndApply(final String key, final String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveLastUpdateTime() {
        prefs.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
    }

    public void setEnabledFlag(boolean enabled) {
        prefs.edit().putBoolean(StringDecoder.decode(""), enabled).apply();
    }

    public boolean readBool(final String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public int getZeroIntValue() {
        return prefs.getInt(StringDecoder.decode(""), 0);
    }

    public boolean isEnabledByDefault() {
        return prefs.getBoolean(StringDecoder.decode(""), true);
    }

    public void setLabel(String label) {
        prefs.edit().putString(StringDecoder.decode(""), label).apply();
    }

    public boolean readBoolWithDefault(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    public int getStoredInt() {
        return prefs.getInt(StringDecoder.decode(""), 0);
    }

    public int getCounterValue() {
        return prefs.getInt(StringDecoder.decode(""), 0);
    }

    public long getLongValue() {
        return prefs.getLong(StringDecoder.decode(""), 0L);
    }

    public String getStringValue() {
        return prefs.getString(StringDecoder.decode(""), "");
    }

    public int getIntWithDefault(String key, int def) {
        return prefs.getInt(key, def);
    }

    public int getIntDefaultOne() {
        return prefs.getInt(StringDecoder.decode(""), 1);
    }

    public Integer getIntegerOrNull(String key) {
        try {
            return Integer.parseInt(getStringOrNull(key));
        } catch (Exception e) {
            return null;
        }
    }

    public String getStringFromResources(@StringRes int keyRes, @StringRes int defaultRes) {
        String key = application.getString(keyRes);
        return prefs.contains(key)
                ? prefs.getString(key, null)
                : application.getString(defaultRes);
    }

    public String getStringOrNull(String key) {
        return prefs.getString(key, null);
    }

    public String getStringWithDefault(String key, String def) {
        return prefs.getString(key, def);
    }

    public boolean readBoolSafe(String key, boolean def) {
        return readBoolWithDefault(key, def);
    }

    public void putAny(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else throw new IllegalArgumentException(StringDecoder.decode(""));
        editor.apply();
    }
}
