package app.booster.core;

import android.util.Log;

/** Log of the feed ad controller, written only in debug builds. */
public class Logger3 {
    public static void info(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.i(tag, msg);
    }

    /**
     * Parts are joined with no separator, so "a", 1 and null give "a1null". Nothing is built when
     * debugging is off.
     */
    public static void infoArgs(String tag, Object... parts) {
        if (!DebugConfig.DEBUG) return;
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        Log.i(tag, sb.toString());
    }

    public static void warn(String tag, String msg) {
        if (DebugConfig.DEBUG) Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (DebugConfig.DEBUG) Log.e(tag, msg, tr);
    }
}
