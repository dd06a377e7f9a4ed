package app.booster.core;

import android.util.Log;

/** android.util.Log behind the debug flag. */
public class Logger2 {
    /**
     * Every method does nothing unless DebugConfig.DEBUG is set.
     */
    public static void log(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.i(tag, msg);
    }

    /**
     * msg and extra are joined with nothing between them, so "size=" and "12" give "size=12".
     */
    public static void i(String tag, String msg, String extra) {
        if (DebugConfig.DEBUG) Log.i(tag, msg + extra);
    }

    public static void debug(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (DebugConfig.DEBUG) Log.e(tag, msg, tr);
    }
}
