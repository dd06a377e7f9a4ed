package app.booster.core;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.app.booster.app.BoostApplication;

/** The app's general preference file, with its first-launch and install times. */
public class AppPrefs extends PrefsStore {
    private static final AppPrefs INSTANCE = new AppPrefs();

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    @Override
    public SharedPreferences openPrefs() {
        return BoostApplication.getInstance().getSharedPreferences("app_prefs", 0);
    }

    /** Set on the first call, then kept. */
    public long getFirstLaunchTime() {
        // 0 means "not yet stored", so the first caller stores the current time.
        long time = getLong("first_launch_time", 0L);
        if (time == 0L) putLong("first_launch_time", time = System.currentTimeMillis());
        return time;
    }

    public long getInstallTime() {
        BoostApplication app = BoostApplication.getInstance();
        // If the own package cannot be looked up, the first launch time is used instead.
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return getFirstLaunchTime();
        }
    }
}
