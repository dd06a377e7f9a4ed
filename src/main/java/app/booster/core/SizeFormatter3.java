package app.booster.core;

import android.util.Pair;

/** Size texts of the screens, over FormatUtil. */
public class SizeFormatter3 {
    /**
     * format and formatBytes are the same call.
     */
    public static String format(long bytes) {
        return FormatUtil.formatBytes(bytes);
    }

    public static String formatBytes(long bytes) {
        return FormatUtil.formatBytes(bytes);
    }

    public static String formatSize(long bytes) {
        return FormatUtil.formatSizeCompact(bytes);
    }

    /** (number, unit) */
    public static Pair<String, String> formatPair(long bytes) {
        // The result is read as {number, unit}; it must have at least two parts.
        String[] parts = FormatUtil.splitSize(bytes);
        return new Pair<>(parts[0], parts[1]);
    }

    /**
     * The same as formatPair.
     */
    public static Pair<String, String> formatSizes(long bytes) {
        return formatPair(bytes);
    }
}
