package app.booster.core;

import java.util.HashMap;
import java.util.Map;

public class StorageFormatter extends BaseFormatter implements ByteFormatter {

    @Override
    public Map<String, String> buildSizeInfo(long size) {
        Map<String, String> values = new HashMap<String, String>();
        String unitSpeed = StringDecoder.decode("");
        String unit = StringDecoder.decode("");
        String number = StringDecoder.decode("");
        if (size <= 0) {
            values.put(number, StringDecoder.decode(""));
            values.put(unit, unitSpeed);
            return values;
        }
        double speedMbps = size * 8.0 / 1048576.0;
        values.put(number, formatNumber(speedMbps));
        values.put(unit, unitSpeed);
        return values;
    }

    @Override
    public long megabitsToBytes(float mbpsSpeed) {
        return (long) (mbpsSpeed * 1024.0f * 1024.0f / 8.0);
    }
}
