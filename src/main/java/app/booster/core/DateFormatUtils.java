package app.booster.core;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类，用于处理与日期相关的操作。
 */
public class DateFormatUtils {
    /**
     * 将毫秒转换为日期字符串。
     *
     * @param millis 要转换的毫秒数。
     * @return 格式化后的日期字符串。
     */
    public static String formatMillis(long millis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        return simpleDateFormat.format(millis);
    }

    /**
     * 将日期对象转换为日期字符串。
     *
     * @param date 要转换的日期对象。
     * @return 格式化后的日期字符串。
     */
    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        return simpleDateFormat.format(date);
    }

    /**
     * 将日期字符串解析为日期对象。
     *
     * @param date 要解析的日期字符串。
     * @return 解析后的日期对象。
     * @throws Exception 如果解析失败，将抛出此异常。
     */
    public static Date parseDate(String date) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        return simpleDateFormat.parse(date);
    }

    /**
     * 返回当前时间的格式化字符串。
     *
     * @return 当前时间的格式化字符串。
     */
    public static String formatNow() {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        return simpleDateFormat.format(now);
    }
}
