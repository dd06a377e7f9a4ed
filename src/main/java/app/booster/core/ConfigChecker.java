package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether stats may be collected (on unless ConfigHelper turned it off). */
public class ConfigChecker {
    private static ConfigChecker instance;
    private final SharedPreferences prefs;

    private ConfigChecker(Context context) {
        // The application context is used so a passed Activity is not held by the singleton.
        prefs = context.getApplicationContext().getSharedPreferences("stats_config", Context.MODE_PRIVATE);
    }

    public static synchronized ConfigChecker getInstance(Context context) {
        if (instance == null) instance = new ConfigChecker(context);
        return instance;
    }

    public boolean isEnabled() {
        // Defaults to true when nothing has been stored.
        return prefs.getBoolean("enabled", true);
    }

    /**
     * Package-private: from outside this package, changes go through ConfigHelper.setEnabled.
     */
    void setEnabled(boolean enabled) {
        // apply() writes asynchronously, but the next read in this process already sees the new
        // value.
        prefs.edit().putBoolean("enabled", enabled).apply();
    }
}
