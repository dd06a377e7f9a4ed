package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The per-install session key of the stats uploader, made once and kept. */
public class SettingsStore {
    private static SettingsStore instance;
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("stats_config", Context.MODE_PRIVATE);
    }

    /**
     * The first context passed wins; later calls reuse the same preferences.
     */
    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) instance = new SettingsStore(context);
        return instance;
    }

    /**
     * Synchronized so that two callers in this process never create and return two different keys.
     */
    public synchronized String getKey() {
        String key = prefs.getString("session_key", null);
        if (key == null) {
            // A random UUID without dashes: 32 hex characters.
            key = UUID.randomUUID().toString().replace("-", "");
            // apply() writes asynchronously; the value is already in memory for the next read.
            prefs.edit().putString("session_key", key).apply();
        }
        return key;
    }
}
