package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/** Strings kept in Settings.System where the app may write there, else in its own preferences. */
public class SystemSettingsStore {
    private static SystemSettingsStore instance;
    private final Context context;
    private final SharedPreferences prefs;

    private SystemSettingsStore(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("system_settings", Context.MODE_PRIVATE);
    }

    public static synchronized SystemSettingsStore getInstance(Context context) {
        if (instance == null) instance = new SystemSettingsStore(context);
        return instance;
    }

    /**
     * A value in Settings.System wins over the one in the app's preferences.
     */
    public String getSystemString(String key, String def) {
        try {
            // Any failure to read falls through to the preferences.
            String value = Settings.System.getString(context.getContentResolver(), key);
            if (value != null) return value;
        } catch (Exception ignored) {
        }
        return prefs.getString(key, def);
    }

    public void putSystemString(String key, String value) {
        try {
            // Writing system settings needs permission. A false result or a SecurityException
            // stores the value in the app's preferences instead.
            if (Settings.System.putString(context.getContentResolver(), key, value)) return;
        } catch (Exception ignored) {
        }
        prefs.edit().putString(key, value).apply();
    }
}
