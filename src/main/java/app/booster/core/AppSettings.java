package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/** Scene settings: the storage size last measured (-1 none yet) and whether other ad sources may serve. */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return BoostApplication.getInstance().getSharedPreferences("app_settings_scene", 0);
    }

    public long getLastStorageSize() {
        // -1 while nothing has been measured.
        return sp().getLong("last_storage_size", -1L);
    }

    public boolean isOtherSourcesEnabled() {
        // Off unless it has been stored as true.
        return sp().getBoolean("other_sources", false);
    }
}
