package app.booster.core;

import java.util.Map;

/**
 * Byte counts to display text, and Mbps speeds to bytes.
 */
public interface ByteFormatter {
    String formatBytes(long bytes);

    Map<String, String> buildSizeInfo(long size);

    long megabitsToBytes(float mbpsSpeed);
}
