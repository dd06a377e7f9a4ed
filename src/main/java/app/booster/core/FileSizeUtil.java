package app.booster.core;

import java.text.DecimalFormat;

public class FileSizeUtil {

    public static String formatSizeWithUnit(long bytes, boolean showUnit) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        if (bytes >= 1073741824L) {
            return df.format(bytes / 1073741824f) + StringDecoder.decode("") + (showUnit ? StringDecoder.decode("") : "");
        } else if (bytes >= 1048576L) {
            return df.format(bytes / 1048576f) + StringDecoder.decode("") + (showUnit ? StringDecoder.decode("") : "");
        } else if (bytes >= 1024L) {
            return df.format(bytes / 1024f) + StringDecoder.decode("") + (showUnit ? StringDecoder.decode("") : "");
        } else {
            return df.format(bytes) + (showUnit ? StringDecoder.decode("") : "");
        }
    }

    /**
     * Returns either the unit text or the scaled number for the given size.
     */
    public static String formatSizeValue(long bytes, boolean showUnitSpace, boolean showUnitString) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        if (showUnitString) {
            if (bytes >= 1073741824L) {
                return StringDecoder.decode("") + (showUnitSpace ? StringDecoder.decode("") : "");
            } else if (bytes >= 1048576L) {
                return StringDecoder.decode("") + (showUnitSpace ? StringDecoder.decode("") : "");
            } else if (bytes >= 1024L) {
                return StringDecoder.decode("") + (showUnitSpace ? StringDecoder.decode("") : "");
            } else {
                return showUnitSpace ? StringDecoder.decode("") : "";
            }
        } else {
            if (bytes >= 1073741824L) {
                return df.format(bytes / 1073741824f);
            } else if (bytes >= 1048576L) {
                return df.format(bytes / 1048576f);
            } else if (bytes >= 1024L) {
                return df.format(bytes / 1024f);
            } else {
                return df.format(bytes);
            }
        }
    }

    public static long toMegabytes(long bytes) {
        return bytes < 1048576L ? 0 : bytes / 1048576;
    }

    /**
     * Splits a size into its scaled number and its unit.
     */
    public static String[] splitSize(long bytes) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        if (bytes >= 1073741824L) {
            return new String[]{df.format(bytes / 1073741824f), StringDecoder.decode("")};
        } else if (bytes >= 1048576L) {
            return new String[]{df.format(bytes / 1048576f), StringDecoder.decode("")};
        } else if (bytes >= 1024L) {
            return new String[]{df.format(bytes / 1024f), StringDecoder.decode("")};
        } else {
            return new String[]{df.format(bytes), StringDecoder.decode("")};
        }
    }
}
