package app.booster.core;

import android.content.Context;

/** Settings the stats SDK is started with (SdkBridge.initSdk). */
public class ConfigHelper {
    private static ConfigProvider provider;
    private static String mode;
    /**
     * These statics are neither volatile nor locked, so a write on one thread is not guaranteed to
     * be seen by another.
     */
    private static boolean ready;

    public interface ConfigProvider {
        String getAppKey();

        String getAppSecret();

        String getAccountId();

        String getUserId();
    }

    public static void applyConfig(ConfigProvider configProvider) {
        provider = configProvider;
    }

    public static void setMode(String appKey) {
        // Holds the value passed as appKey.
        mode = appKey;
    }

    public static void setEnabled(Context context, boolean enabled) {
        // Persisted in the stats_config preferences, so it survives restarts, unlike the fields
        // here.
        ConfigChecker.getInstance(context).setEnabled(enabled);
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static boolean isReady() {
        return ready;
    }
}
