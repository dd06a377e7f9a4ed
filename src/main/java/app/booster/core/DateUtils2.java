package app.booster.core;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    public static int daysSince(long timestamp) {
        Date t1 = new Date(timestamp);
        Date t2 = new Date(System.currentTimeMillis());
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(t1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(t2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        } else {
            System.out.println(StringDecoder.decode("") + (day2 - day1));
            return day2 - day1;
        }
    }

    public static boolean hasElapsedDays(long startTimestamp, int days) {
        int start = (int) (startTimestamp / DateUtils.DAY_IN_MILLIS);
        int end = (int) (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS);
        int interval = end - start;
        return interval >= days;
    }

    public static boolean isBeforeToday(long via) {
        if (via == 0) {
            return true;
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(via);
        int year = time.get(Calendar.YEAR);
        int day = time.get(Calendar.DAY_OF_YEAR);
        Calendar time2 = Calendar.getInstance();
        time2.setTimeInMillis(System.currentTimeMillis());
        int year2 = time2.get(Calendar.YEAR);
        int day2 = time2.get(Calendar.DAY_OF_YEAR);
        return year2 > year || (year2 == year && day2 > day);
    }

}
