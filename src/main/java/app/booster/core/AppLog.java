package app.booster.core;

import android.util.Log;

/** The app's log, written only in debug builds. */
public class AppLog {
    /**
     * In release builds none of these methods write anything.
     */
    public static void info(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.i(tag, msg);
    }

    /**
     * Same as log(): both write at debug level.
     */
    public static void logPair(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (DebugConfig.DEBUG) Log.e(tag, msg, tr);
    }
}
