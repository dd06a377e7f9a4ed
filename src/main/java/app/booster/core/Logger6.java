package app.booster.core;

import android.util.Log;

/** Log of the ad and push pages, written only in debug builds. */
public class Logger6 {
    public static void log(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.d(tag, msg);
    }

    /**
     * The methods differ only in level, and log and logDebug both write at debug level.
     */
    public static void logVerbose(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.v(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.i(tag, msg);
    }
}
