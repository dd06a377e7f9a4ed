package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** The cached remote config and its timestamps. */
public class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences prefs;

    private ConfigStore() {
        // Mode 0 is MODE_PRIVATE.
        prefs = BoostApplication.getInstance().getSharedPreferences("remote_config", 0);
    }

    public static synchronized ConfigStore getInstance() {
        if (instance == null) instance = new ConfigStore();
        return instance;
    }

    public long getLong(String key) {
        // A missing key reads as 0, so "never stored" and a stored 0 look the same.
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putLong(String key, long value) {
        // apply() is asynchronous: a reader in this process sees the value at once, but the disk
        // write may still be pending.
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
