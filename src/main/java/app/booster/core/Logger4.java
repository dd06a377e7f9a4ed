package app.booster.core;

import android.util.Log;

/** Log of the short-video cleaner, written only in debug builds. */
public class Logger4 {
    public static void log(String tag, String msg) {
        // Writes at debug level, and only when DebugConfig.DEBUG is set.
        if (DebugConfig.DEBUG) Log.d(tag, msg);
    }
}
