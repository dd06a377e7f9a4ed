package app.booster.core;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String formatDate(Date date) {
        return new SimpleDateFormat(StringDecoder.decode("")).format(date);
    }


    /**
     * 获取当前时间
     */
    public static String currentDateTime(){
        Date date = new Date();
        return new SimpleDateFormat(StringDecoder.decode("")).format(date);
    }

    /**
     * 按给定格式获取当前时间，格式为空时使用默认格式
     */
    public static String formatCurrentTime(String formatTime){
        final String finalFormatTime;

        if (TextUtils.isEmpty(formatTime)) {
            finalFormatTime = StringDecoder.decode("");
        }else{
            finalFormatTime=formatTime;
        }

        Date date = new Date();
        return new SimpleDateFormat(finalFormatTime).format(date);
    }

    /**
     * 判断时间戳是否早于今天，0 视为早于今天
     */
    public static boolean isPastDay(long millis) {
        if(millis==0){
            return true;
        }
        Calendar historyCal = Calendar.getInstance();
        historyCal.setTimeInMillis(millis);
        int historyYear = historyCal.get(Calendar.YEAR);
        int historyDay = historyCal.get(Calendar.DAY_OF_YEAR);

        Calendar todayCal = Calendar.getInstance();
        todayCal.setTimeInMillis(System.currentTimeMillis());
        int todayYear = todayCal.get(Calendar.YEAR);
        int todayDay = todayCal.get(Calendar.DAY_OF_YEAR);

        if (todayYear > historyYear) {
            return true;
        } else if (todayYear == historyYear) {
            return todayDay > historyDay;
        } else {
            return false;
        }
    }

    public static boolean isSameDay(Date date1,Date date2)
    {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        boolean isSameYear = calendar1.get(Calendar.YEAR) == calendar2
                .get(Calendar.YEAR);
        boolean isSameMonth = isSameYear
                && calendar1.get(Calendar.MONTH) == calendar2
                .get(Calendar.MONTH);
        return isSameMonth
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2
                .get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isInTimeWindow(String startTime, String endTime, Date now, Date start) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

        Date startDate = null, endDate = null;
        try {
            startDate = dateFormat.parse(startTime);
            endDate = dateFormat.parse(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar startDateTime = Calendar.getInstance();
        startDateTime.setTime(startDate);
        Calendar endDateTime = Calendar.getInstance();
        endDateTime.setTime(endDate);

        Calendar todayDateTime = Calendar.getInstance();
        todayDateTime.setTime(now);
        Calendar yesterDateTime = Calendar.getInstance();
        yesterDateTime.setTime(start);
        boolean isSameDay = isSameDay(now,start);

        if (startDateTime.after(endDateTime)) { // 跨天的时间
            if (isSameDay) {
                return true;
            } else {
                if (todayDateTime.get(Calendar.YEAR) == yesterDateTime.get(Calendar.YEAR) &&
                        todayDateTime.get(Calendar.MONTH) == yesterDateTime.get(Calendar.MONTH)) {
                    int offset = yesterDateTime.get(Calendar.DAY_OF_MONTH) - todayDateTime.get(Calendar.DAY_OF_MONTH);
                    if (offset == 1) {
                        int hour = yesterDateTime.get(Calendar.HOUR_OF_DAY);
                        int min = yesterDateTime.get(Calendar.MINUTE);
                        if (hour < endDateTime.get(Calendar.HOUR_OF_DAY)) {
                            return true;
                        } else if (hour == endDateTime.get(Calendar.HOUR_OF_DAY)) {
                            if (min <= endDateTime.get(Calendar.MINUTE))
                                return true;
                        }
                    }
                }
                return false;
            }
        } else {
            return isSameDay;
        }
    }

    public static Date parseDateTime(String dateTime){
        return new SimpleDateFormat(StringDecoder.decode("")).parse(dateTime, new ParsePosition(0));
    }

    public static Date parseDate(String dateTime){
        return new SimpleDateFormat(StringDecoder.decode("")).parse(dateTime, new ParsePosition(0));
    }
}
