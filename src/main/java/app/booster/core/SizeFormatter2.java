package app.booster.core;

import java.util.HashMap;
import java.util.Map;

/** 以字节速率（B/s、KB/s、MB/s）显示速度 */
public class SizeFormatter2 extends BaseFormatter implements ByteFormatter {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    @Override
    public Map<String, String> buildSizeInfo(long size) {
        Map<String, String> values = new HashMap<String, String>();
        // Negative sizes are shown as 0.
        double value = Math.max(size, 0);
        int unit = 0;
        // Divides by 1024 until the value is below 1024, stopping at GB/s. For example, 1536 gives
        // 1.5 KB/s.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        values.put(StringDecoder.decode(""), formatNumber(value));
        values.put(StringDecoder.decode(""), UNITS[unit]);
        return values;
    }

    @Override
    public long megabitsToBytes(float mbpsSpeed) {
        // Uses mega as 1024 × 1024. For example, 8 Mbps gives 8 × 1048576 / 8 = 1048576 B/s.
        return (long) (mbpsSpeed * 1024.0f * 1024.0f / 8.0);
    }
}
