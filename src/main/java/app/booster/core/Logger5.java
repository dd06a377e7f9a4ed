package app.booster.core;

public class Logger5 {
    public static final String LOG_TAG = StringDecoder.decode("");

    public static boolean enabled = false;

    public static void logInfo(String key, String value) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).info(StringDecoder.decode(""), key, value);
        }
    }

    public static void infoArgs(String format, Object... args) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).infoArgs(format, args);
        }
    }

    public static void logDebug(String key, String value) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).debug(StringDecoder.decode(""), key, value);
        }
    }

    public static void logErrorWithThrowable(String key, String value, Throwable throwable) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).errorWithThrowable(throwable, StringDecoder.decode(""), key, value);
        }
    }

    public static void logVerbose(String key, String value) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).verbose(StringDecoder.decode(""), key, value);
        }
    }

    public static void logWarning(String key, String value) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).warn(StringDecoder.decode(""), key, value);
        }
    }

    public static void logWarningWithThrowable(String key, String value, Throwable throwable) {
        if (enabled) {
            AnalyticsAgent.forTag(LOG_TAG).warnWithThrowable(throwable, StringDecoder.decode(""), key, value);
        }
    }
}
