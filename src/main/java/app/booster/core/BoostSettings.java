package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

public class BoostSettings {

    public static final String lastTime = StringDecoder.decode("");
    public static final String interval = StringDecoder.decode("");
    public static final String count = StringDecoder.decode("");
    public static final int DEFAULT_LIMIT = 40;
    private static final String prefsName = StringDecoder.decode("");
    private static final String EXTRA_KEY = StringDecoder.decode("");

    public static int getInterval() {
        return getPrefs().getInt(interval, 30);
    }

    public static int getCount() {
        return getPrefs().getInt(count, 5);
    }

    public static long getLastTime() {
        return getPrefs().getLong(lastTime, 0);
    }

    private static SharedPreferences getPrefs() {
        return BoostApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void setInterval(int value) {
        SharedPreferences.Editor prefs = getPrefs().edit();
        prefs.putInt(interval, value);
        prefs.apply();
    }

    public static void setCount(int value) {
        SharedPreferences.Editor prefs = getPrefs().edit();
        prefs.putInt(count, value);
        prefs.apply();
    }

    public static void setLastTime(long value) {
        SharedPreferences.Editor prefs = getPrefs().edit();
        prefs.putLong(lastTime, value);
        prefs.apply();
    }

}
