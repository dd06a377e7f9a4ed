package app.booster.core;

import android.util.Log;

/** Log of the bundled config/download SDK, under the tag SdkFacade sets in Flags. */
public class Logger {
    /**
     * The tag is read on every call, so a change to Flags.tag takes effect at once. None of these
     * methods checks a debug flag.
     */
    public static void debug(String msg) {
        Log.d(Flags.tag, msg);
    }

    public static void info(String msg) {
        Log.i(Flags.tag, msg);
    }

    public static void error(String msg) {
        Log.e(Flags.tag, msg);
    }

    public static void errorWithThrowable(String msg, Throwable tr) {
        Log.e(Flags.tag, msg, tr);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
