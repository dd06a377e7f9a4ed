package app.booster.core;

import android.util.Log;

/** Log of the lock-screen and ad-load pages; callers check enabled first. */
public class AppLogger {
    public static final boolean ENABLED = DebugConfig.DEBUG;
    /**
     * A runtime switch that starts from the build flag.
     */
    public static boolean enabled = ENABLED;

    public static void log(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
