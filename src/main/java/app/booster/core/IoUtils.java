package app.booster.core;

import java.io.Closeable;

/** Closes streams and cursors, ignoring failures. */
public class IoUtils {
    /**
     * Only delegates to AppHelper.closeQuietly, so both behave the same.
     */
    public static void closeQuietly(Closeable closeable) {
        AppHelper.closeQuietly(closeable);
    }
}
