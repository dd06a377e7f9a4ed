package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;

/** Helpers of the stats pipeline: log switches, network state, check times, digests and the signed upload url. */
public class AppHelper {
    /**
     * These are mutable switches that start from the build's debug flag and can be changed at
     * runtime.
     */
    public static boolean DEBUG = DebugConfig.DEBUG;
    public static boolean sForceOnline = DebugConfig.DEBUG;
    public static boolean sSkipCheck = DebugConfig.DEBUG;
    private static final String PREFS = "stats_helper";
    private static final String KEY_LAST_CHECK = "last_check_time";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Every exception from close() is swallowed, runtime ones included. A null argument is
     * ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return ConnectionFactory.isConnected(context);
    }

    /**
     * type is a ConnectivityManager TYPE_ constant. The result is false when there is no
     * connectivity service or no active, connected network.
     */
    public static boolean isNetworkType(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == type;
    }

    public static Long getLongPref(Context context, String key) {
        // Gives 0 when the key was never saved.
        return prefs(context).getLong(key, 0L);
    }

    public static void saveTimestamp(Context context, String key) {
        prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static long getLastCheckTime(Context context) {
        return prefs(context).getLong(KEY_LAST_CHECK, 0L);
    }

    public static void saveLastCheckTime(Context context) {
        saveTimestamp(context, KEY_LAST_CHECK);
    }

    public static String digestString(String text) {
        return HashUtils.md5(text);
    }

    public static JSONObject newJsonEntry(String key, Object value) {
        // If put fails (a NaN or infinite number), the object is returned empty.
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
        return object;
    }

    /**
     * The sign is the digest of the encoded query built so far: the url's own parameters, then
     * pkg, ch and ts. For a bare url, that is "pkg=..&ch=..&ts=..". The sign itself is appended
     * last, so it is never part of its own input.
     */
    public static String getSignedParams(String url, Context context) {
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("pkg", context.getPackageName())
                .appendQueryParameter("ch", ChannelUtils.getChannel(context))
                .appendQueryParameter("ts", String.valueOf(System.currentTimeMillis()));
        return builder.appendQueryParameter("sign", digestString(builder.build().getEncodedQuery())).build().toString();
    }
}
