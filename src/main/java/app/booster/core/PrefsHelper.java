package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper  {

    private static SharedPreferences prefs = null;
    private static final String PREFS_NAME = StringDecoder.decode("");

    public static int getInt2(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
        }
        return prefs;
    }

    public static void putInt2(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }
}
