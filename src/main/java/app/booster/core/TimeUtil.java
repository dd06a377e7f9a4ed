package app.booster.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.Time;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class TimeUtil {
    private TimeUtil(Context context) {
    }

    private static final String TAG = "";

    public static int daysSinceFirstLaunch() {
        Date firstOpenDate = new Date(AppPrefs.getInstance().getFirstLaunchTime());
        Date currentDate = new Date(System.currentTimeMillis());

        Calendar firstOpenCal = Calendar.getInstance();
        firstOpenCal.setTime(firstOpenDate);
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(currentDate);

        int firstOpenDay = firstOpenCal.get(Calendar.DAY_OF_YEAR);
        int currentDay = currentCal.get(Calendar.DAY_OF_YEAR);
        int firstOpenYear = firstOpenCal.get(Calendar.YEAR);
        int currentYear = currentCal.get(Calendar.YEAR);

        if (firstOpenYear != currentYear) {
            int totalDays = 0;
            for (int year = firstOpenYear; year < currentYear; year++) {
                boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
                totalDays += isLeapYear ? 366 : 365;
            }
            totalDays += currentDay - firstOpenDay;
            return totalDays;
        }

        int diff = currentDay - firstOpenDay;
        System.out.println(StringDecoder.decode("") + diff);
        return diff;
    }

    public static long parseTimeToMillis(String time) {
        String[] parts = time.split(StringDecoder.decode(""));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        return calendar.getTimeInMillis();
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        return format.format(new Date(timestamp));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateWithPattern(long timestamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(timestamp));
    }

    /**
     * Returns the days since first launch, clamped to the range 0..4.
     */
    public static int currentDaySlot() {
        int days = daysSinceFirstLaunch();
        if (days < 0) days = 0;
        return (days < 5) ? (days % 5) : 4;
    }

    /**
     * Returns a random number from 5 to 10.
     */
    public static int randomCount() {
        Random random = new Random();
        return random.nextInt(6) + 5;
    }

    public static String currentHourMinute() {
        Calendar ca = Calendar.getInstance();
        ca.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder();
        sb.append(hour).append(StringDecoder.decode(""));
        if (minute < 10) {
            sb.append(0).append(minute);
        } else {
            sb.append(minute);
        }
        return sb.toString().trim();
    }

    public static String currentWeekdayName() {
        Calendar ca = Calendar.getInstance();
        ca.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        String week = String.valueOf(ca.get(Calendar.DAY_OF_WEEK));
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(week)) {
            sb.append(StringDecoder.decode(""));
        }
        return sb.toString();
    }

    public static String currentDateString() {
        Calendar ca = Calendar.getInstance();
        ca.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        String date = String.valueOf(ca.get(Calendar.YEAR));
        date += StringDecoder.decode("") + String.valueOf(ca.get((Calendar.MONTH)) + 1);
        date += StringDecoder.decode("") + String.valueOf(ca.get(Calendar.DATE));
        date += StringDecoder.decode("");
        return date.trim();
    }

    public static boolean isInTimeRange(String startTime, String stopTime) {
        boolean isInTime;
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
        Date curDate = new Date(System.currentTimeMillis());
        Calendar current = Calendar.getInstance();
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        try {
            current.setTime(formatter.parse(formatter.format(curDate)));
            Date beginTime = formatter.parse(startTime);
            Date endTime = formatter.parse(stopTime);
            begin.setTime(beginTime);
            end.setTime(endTime);
            // An end before the start means the range runs past midnight.
            if (endTime.getHours() < beginTime.getHours()) {
                isInTime = current.after(begin) || current.before(end);
            } else if (endTime.getHours() == beginTime.getHours() && endTime.getMinutes() < beginTime.getMinutes()) {
                isInTime = current.after(begin) || current.before(end);
            } else {
                isInTime = current.compareTo(begin) == 0 || current.compareTo(end) == 0 || (current.after(begin) && current.before(end));
            }
            return isInTime;
        } catch (ParseException e) {
            return current.compareTo(begin) == 0 || current.compareTo(end) == 0 || (current.after(begin) && current.before(end));
        }
    }

    public static boolean isDaysElapsed(long lastTime, int days) {
        int last = (int) (lastTime / (1000 * 60 * 60 * 24));
        int current = (int) (System.currentTimeMillis() / (1000 * 60 * 60 * 24));

        return current - last >= days;

    }

    public static boolean isBeforeToday(long timestamp) {
        if (timestamp == 0) {
            return true;
        }
        Calendar lastTime = Calendar.getInstance();
        lastTime.setTimeInMillis(timestamp);
        int lastYear = lastTime.get(Calendar.YEAR);
        int lastDay = lastTime.get(Calendar.DAY_OF_YEAR);

        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());
        int currentYear = currentTime.get(Calendar.YEAR);
        int currentDay = currentTime.get(Calendar.DAY_OF_YEAR);

        return !(currentYear <= lastYear && (currentYear != lastYear || currentDay <= lastDay));
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(time1));

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(time2));

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    /** Takes a zero-based month as returned by Calendar.MONTH. */
    public static String getMonthLabel(int month) {
        switch (month + 1) {
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
            case 8:
                return StringDecoder.decode("");
            case 9:
                return StringDecoder.decode("");
            case 10:
                return StringDecoder.decode("");
            case 11:
                return StringDecoder.decode("");
            case 12:
                return StringDecoder.decode("");
        }

        return "";
    }

    public static String getWeekdayLabel(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
        }

        return "";
    }

    public static String formatDurationSeconds(int seconds) {
        if (seconds <= 0) {
            return StringDecoder.decode("");
        }

        int minutes = seconds / 60;
        if (minutes < 60) {
            int secs = seconds % 60;
            return padTwoDigits(minutes) + StringDecoder.decode("") + padTwoDigits(secs);
        } else {
            int hours = minutes / 60;
            if (hours > 99) {
                return StringDecoder.decode("");
            }
            minutes = minutes % 60;
            return padTwoDigits(hours) + StringDecoder.decode("") + padTwoDigits(minutes) + StringDecoder.decode("") + padTwoDigits(seconds - (hours * 3600) - (minutes * 60));
        }
    }

    /**
     * Shows the time of day for a timestamp from today, otherwise its month and day.
     */
    public static String formatRelativeTime(long timeMillis) {
        Time nowTime = new Time();
        nowTime.setToNow();
        Time fileTime = new Time();
        fileTime.set(timeMillis);

        if (nowTime.year == fileTime.year && nowTime.month == fileTime.month && nowTime.monthDay == fileTime.monthDay) {
            int hour = fileTime.hour;
            String ampm = StringDecoder.decode("");
            if (fileTime.hour > 12) {
                hour = fileTime.hour - 12;
                ampm = StringDecoder.decode("");
            }
            String minute = fileTime.minute + "";
            if (minute.length() == 1) {
                minute = StringDecoder.decode("") + minute;
            }
            return hour + StringDecoder.decode("") + minute + ampm;
        } else {
            return getMonthLabel(fileTime.month) + StringDecoder.decode("") + fileTime.monthDay;
        }
    }

    /**
     * Prefixes values from 0 to 9; others are returned as they are.
     */
    public static String padTwoDigits(int val) {
        String s;
        if (val >= 0 && val < 10)
            s = StringDecoder.decode("") + Integer.toString(val);
        else
            s = val + "";
        return s;
    }
}
