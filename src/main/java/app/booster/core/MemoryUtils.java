package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class MemoryUtils {

    /**
     * 将bytes大小转化为M
     */
    public static int bytesToMegabytes(long bytes) {
        if (bytes < 0) {
            return 0;
        }
        float bytesValue = bytes * 1.0f;
        float kilobytes = bytesValue / 1024.0f;
        float megabytes = kilobytes / 1024.0f;
        return Math.round(megabytes);
    }

    public static float getUsedMemoryRatio(
            @NonNull Context context
    ) {
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
            long usedMem = memoryInfo.totalMem - memoryInfo.availMem;
            float usedValue = usedMem * 1.0f;
            float ratio = usedValue / memoryInfo.totalMem;
            return ratio;
        }
        return -1f;
    }

    public static float getAvailableMemoryRatio(@NonNull Context context) {
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
            float availValue = memoryInfo.availMem * 1.0f;
            float ratio = availValue / memoryInfo.totalMem;
            return ratio;
        }
        return -1f;
    }

    public static long getUsedMemory(@NonNull Context context) {
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem - memoryInfo.availMem;
        }
        return -1L;
    }

    public static String randomSizeText(long max, long min) {
        String format = StringDecoder.a("");
        double d = Math.random() * (max - min) + min;
        if (d >= 1024) {
            return String.format(Locale.ENGLISH, format, d / 1024) + StringDecoder.a("");
        } else {
            return String.format(Locale.ENGLISH, format, d) + StringDecoder.a("");
        }
    }

    public static long randomLong(long max, long min) {
        return (long) (Math.random() * (max - min) + min);
    }
}
