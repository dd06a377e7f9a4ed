package app.booster.core;

import java.io.BufferedReader;
import java.io.FileReader;

/** The CPU load, sampled from /proc/stat (0 where the system does not let the app read it). */
public class SystemStatus {
    private static final SystemStatus INSTANCE = new SystemStatus();

    public static SystemStatus getInstance() {
        return INSTANCE;
    }

    /** Busy share of the CPU over a short sample, 0..1. */
    public float getSampleRate() {
        // Two reads 100 ms apart; only their difference is used.
        long[] a = readCpu();
        try {
            Thread.sleep(100);
        } catch (InterruptedException ignored) {
        }
        long[] b = readCpu();
        // A failed read, or no time passed between the reads, gives 0 instead of a division by
        // zero.
        if (a == null || b == null || b[0] <= a[0]) return 0f;
        // For example, 1000 jiffies in total with 700 idle gives 0.3.
        return 1f - (float) (b[1] - a[1]) / (b[0] - a[0]);
    }

    /** {total, idle} jiffies, or null. */
    private static long[] readCpu() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            // Only the first line, the aggregate "cpu" line, is read. A null line lands in the
            // catch block.
            String[] parts = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < parts.length; i++) total += Long.parseLong(parts[i]);
            // Field 4 is idle time: the line reads "cpu user nice system idle".
            return new long[]{total, Long.parseLong(parts[4])};
        } catch (Exception e) {
            return null;
        }
    }
}
