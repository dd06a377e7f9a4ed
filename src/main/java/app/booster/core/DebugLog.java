package app.booster.core;

import android.util.Log;

/** Log of the encrypted key-value store; callers check LockFlags.verbose or the debug flag. */
public class DebugLog {
    public static void info(String msg) {
        // Logs when either switch is on, always under the same tag.
        if (DebugConfig.DEBUG || LockFlags.verbose) Log.i("SecureStore", msg);
    }
}
