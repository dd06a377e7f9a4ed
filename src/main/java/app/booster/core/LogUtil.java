package app.booster.core;

import android.util.Log;

/** Warnings of the native-library loader. */
public class LogUtil {
    /**
     * Always logs, with no debug check, unlike Logger2.
     */
    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
