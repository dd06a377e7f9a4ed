package app.booster.core;

import com.app.booster.app.BoostApplication;

/** Loads the app's config again (RemoteConfig3: its stored copy, or a new fetch once that has expired). */
public class ConfigLoader {
    private static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return instance;
    }

    public void refresh() {
        // Runs on the calling thread with the application context.
        RemoteConfig3.init(BoostApplication.getInstance());
    }
}
