package app.booster.core;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class SdkBridge {

    public static final String DEFAULT_MARKER = StringDecoder.decode("");

    public static class SdkConfig {
        public Context context;
        public String baseUrl;
        public String appKey;
        public String appName;
        public boolean isDebug;
        public boolean enableLog = false;
        public boolean enableDebugLog = false;
    }

    public interface ResultCallback {
        void onResult(String eventName, String detail);
    }

    public static void initSdk(final SdkConfig config) {
        ConfigHelper.applyConfig(new ConfigHelper.ConfigProvider() {
            @Override
            public String getAppKey() {
                return config.baseUrl + StringDecoder.decode("");
            }

            @Override
            public String getAppSecret() {
                return config.baseUrl + StringDecoder.decode("");
            }

            @Override
            public String getAccountId() {
                return config.baseUrl + StringDecoder.decode("");
            }

            @Override
            public String getUserId() {
                return config.baseUrl + StringDecoder.decode("");
            }
        });
        ConfigHelper.setMode(config.appKey);
        ConfigHelper.setEnabled(config.context, config.enableLog);
        ConfigHelper.setReady(config.enableDebugLog);

        SdkFacade.InitConfig initConfig = new SdkFacade.InitConfig();
        initConfig.secret = config.appName + StringDecoder.decode("");
        initConfig.context = config.context;
        initConfig.debug = config.isDebug;
        initConfig.flavorName = config.context.getPackageName();
        initConfig.sdkName = config.appKey;
        SdkFacade.init(initConfig);
    }

    public static void updateUserId(Context context, String userId) {
        CrashReporter reporter = CrashReporter.getInstance(context);
        reporter.install();
        reporter.setFilter(true, userId);
    }

    public static void recordJsonEvent(Context context, String eventName, JSONObject data) {
        recordEvent(context, eventName, data != null ? data.toString() : StringDecoder.decode(""));
    }

    public static void recordEvent(Context context, String eventName, String payload) {
        EventReporter.getInstance(context).report(eventName, 0, 1, 4, payload);
    }

    public static void flushEvents(Context context) {
        EventReporter.getInstance(context).reportActive();
    }

    public static void stopTracking(Context context) {
        EventReporter.getInstance(context).reportStartup();
    }

    // ---- Threading wrappers ----

    public static void runOnMainThread(Runnable task) {
        ThreadUtils3.runOnMain(task);
    }

    public static void postMainThreadDelayed(Runnable task, int delayMs) {
        ThreadUtils3.runOnMainDelayed(task, delayMs);
    }

    public static void runInBackground(final Context context, final String requestBody) {
        runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    ReportHelper.send(context, requestBody);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public static void runOnBackground(Runnable task) {
        ThreadUtils3.runOnWorker(task);
    }

    public static void postBackgroundDelayed(Runnable task, int delayMs) {
        ThreadUtils3.runOnWorkerDelayed(task, delayMs);
    }

    /**
     * Looks up the value for the given id on a worker thread and also
     * registers the callback for further results for that id.
     */
    public static void loadAndNotify(final String productId, final ResultCallback callback) {
        runOnBackground(new Runnable() {
            @Override
            public void run() {
                String raw = SdkFacade.getDetail(productId);
                if (!TextUtils.isEmpty(raw)) {
                    callback.onResult(productId, raw);
                }
            }
        });
        SdkFacade.checkPair(productId, new SdkFacade.PairCallback() {
            @Override
            public void onPair(String ad, String url) {
                callback.onResult(ad, url);
            }
        });
    }

    public static String getDeviceInfoJson(Context context) {
        return DeviceInfo2.getDeviceInfoJson(context);
    }

    public static String getChannel(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
