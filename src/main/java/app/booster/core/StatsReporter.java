package app.booster.core;

import android.content.Context;

import org.json.JSONObject;

/** The app's calls into the stats pipeline (EventReporter), the way SdkBridge records events. */
public class StatsReporter {
    public static String getDeviceInfoC(Context context) {
        return ChannelUtils.getChannel(context);
    }

    private static void record(Context context, String event, String payload) {
        // Every event here goes through the same report call with fixed arguments 0, 1 and 4; only
        // the name and the payload differ.
        EventReporter.getInstance(context).report(event, 0, 1, 4, payload);
    }

    private static void recordJson(Context context, String event, JSONObject data) {
        // A null object sends the fixed decoded payload instead of the text "null".
        record(context, event, data != null ? data.toString() : StringDecoder.decode(""));
    }

    /**
     * Settings are not stored here: the key is recorded as the event name and the value as its
     * payload.
     */
    public static void saveSettings(Context context, String key, String value) {
        record(context, key, value);
    }

    public static void pushJsonEvent(Context context, String event, JSONObject data) {
        recordJson(context, event, data);
    }

    public static void flushCache(Context context) {
        EventReporter.getInstance(context).flush();
    }

    public static void flushPolicyInfo(Context context) {
        EventReporter.getInstance(context).reportActive();
    }

    /** A counted event of the given code, sent like the startup ping. */
    public static void logEvent(Context context, int code) {
        // Queued with the given code through AdInfoSource, not through the record() path.
        EventReporter.getInstance(context).enqueue(new AdInfoSource(0, 2, 1,
                AdInfoBundle.buildInfoJsonForContext(context, StringDecoder.decode("")), 1), code);
    }

    /**
     * reportCode, logEvent(String, String), reportAction, logEventJson and reportData are aliases
     * of the methods above.
     */
    public static void reportCode(Context context, int code) {
        logEvent(context, code);
    }

    public static void logEvent(Context context, String event, String value) {
        record(context, event, value);
    }

    public static void reportAction(Context context, String event, String value) {
        record(context, event, value);
    }

    public static void logEventJson(Context context, String event, JSONObject data) {
        recordJson(context, event, data);
    }

    public static void reportData(Context context, String event, JSONObject data) {
        recordJson(context, event, data);
    }
}
