package app.booster.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class SdkFacade {

    public static final String keyName = StringDecoder.decode("");

    public static final String keyPath = StringDecoder.decode("");

    public static final String defaultFlavor = StringDecoder.decode("");
    private static Context appContext = null;
    private static String channelId = null;
    private static String flavor = null;
    private static String appKey = null;

    public static final class InitConfig {
        public Context context;
        public String channel;
        public boolean debug = false;
        public String sdkName = StringDecoder.decode("");
        public String flavorName = StringDecoder.decode("");
        public String secret = null;

        public boolean isValid() {
            return context != null && flavorName != null;
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static PatchInfo newRequest(ActionCounters.ActionType actionType) {
        return UpdateScheduler.selectTaskFor(actionType);
    }

    public static String getFilePath(String url, String fileName) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = HashUtils.md5(url);
        PatchInfo patchInfo = getConfig(fileName);
        if (patchInfo.isFullUpdate()
                && (url.endsWith(StringDecoder.decode("")) || url
                .endsWith(StringDecoder.decode("")))) {
            name += StringDecoder.decode("");
        }
        ConfigEntry info = patchInfo.storage;
        File file = StorageDirs.getSubDir(
                info != null && info.isEnabled(), fileName);
        File localFile = new File(file, name);
        return localFile.getAbsolutePath();
    }

    public static void init(InitConfig config) {
        if (config == null || !config.isValid()) {
            return;
        }
        Flags.debugEnabled = Flags.enabled = config.debug;
        Flags.tag = config.sdkName;
        appContext = config.context.getApplicationContext();
        channelId = config.channel;
        flavor = config.flavorName;
        if (null == config.secret || config.secret.length() <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        appKey = config.secret;
        StorageDirs.init();
        CacheDirs.init(appContext);
        LogInitializer.init(appContext);
        BroadcastManager.init(appContext, null);
        UpdateScheduler.getInstance();
    }

    public static boolean submit(ActionCounters.ActionType actionType, ConfigCallback callback) {
        UpdateScheduler.getInstance().requestTask(actionType, callback);
        return true;
    }

    public static boolean isOffline(String packageName) {
        return AdRegistry.remove(packageName);
    }

    public static void addListener(String name, PairCallback callback) {
        if (TextUtils.isEmpty(name) || null == callback) {
            return;
        }
        UpdateScheduler.getInstance().requestFile(name, callback);
    }

    public static boolean checkWithKey(String packageName, KeyProvider keyProvider) {
        return AdRegistry.register(packageName, keyProvider);
    }

    public static boolean checkPair(String packageName, PairCallback pairCallback) {
        return CallbackRegistry.register(packageName, pairCallback);
    }

    public static boolean queryAsync(String from, ResultCallback callback) {
        return ListenerRegistry.getInstance().addListener(from, callback);
    }

    public static boolean submitTask(String filePath,
                                     String from,
                                     String dir,
                                     ResultCallback listener) {
        UpdateScheduler.PendingRequest task = new UpdateScheduler.PendingRequest();
        task.packageName = filePath;
        task.sourceType = from;
        task.key = dir;
        task.action = from;
        task.payload = listener;
        UpdateScheduler.getInstance().enqueueRequest(task);
        return true;
    }

    public static KeyProvider getKeyProvider(String key) {
        return AdRegistry.get(key);
    }

    public static boolean removeTask(String from, ResultCallback callback) {
        return ListenerRegistry.getInstance().removeListener(from, callback);
    }

    public static String getFlavor() {
        return flavor == null ? defaultFlavor : flavor;
    }

    public static boolean isEnabled(String key) {
        return CallbackRegistry.unregister(key);
    }

    public static PatchInfo getConfig(String fileName) {
        return CacheManager.getInstance().getPage(fileName);
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channelId;
    }

    public static String getDetail(String key) {
        return !TextUtils.isEmpty(key) ? CacheManager.getInstance().getItemValue(key)
                : null;
    }

    public interface ConfigCallback {
        void onConfig(PatchInfo config);
    }

    public interface PairCallback {
        void onPair(String from, String to);
    }

    public interface ResultCallback {
        void onResult(PooledRecord record);
    }

    public interface KeyProvider {
        String getKey();

        boolean hasKey(String key);

        boolean matchesKey(String key, String targetKey);
    }
}
