package app.booster.core;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;

public abstract class BaseFormatter implements ByteFormatter {

    @Override
    public String formatBytes(long bytes) {
        Map<String, String> map = buildSizeInfo(bytes);
        return map.get(StringDecoder.decode("")) + map.get(StringDecoder.decode(""));
    }

    /** Formats a number with a pattern chosen by its magnitude. */
    public String formatNumber(double value) {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        if (value >= 100) {
            decimalFormat.applyPattern(StringDecoder.decode(""));
        } else if (value >= 10) {
            // 10~99
            decimalFormat.applyPattern(StringDecoder.decode(""));
        } else {
            decimalFormat.applyPattern(StringDecoder.decode(""));
        }
        return decimalFormat.format(value);
    }
}
