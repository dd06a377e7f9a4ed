package app.booster.core;

import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告风控配置初始化
 */
public class RiskConfigManager {

    public static final int MAX_LEVEL = 4;
    public static final int MIN_LEVEL = 2;

    public static class RiskConfig {
        private AdSupplier<Boolean> condition;
        public int priority = 1;
        public int delaySeconds = 2;
        public int retryCount = 2;
        public boolean showAd = false;
        public long expireTime = 1893427200000L;
        public int minCount = 0;
        public boolean skipFlag = false;
        public int waitSeconds = 60;
        public int lockLimit = 3;
        public int scanLimit = 20;
        public boolean enabledFlag = true;
        public int sizeLimit = 100;
        public int rateLimit = 99;
        public boolean wifiFlag = false;
        public boolean batteryFlag = true;
        public boolean screenFlag = true;
        public boolean hiddenFlag = false;
        public int maxRetry = 3;
        public int repeatCount = 1;
        public int cooldown = 0;
        public double ratio = 2.0;
        public int offset = 0;
        public int weightA = 1;
        public int weightB = 1;
        public int weightC = 1;
        public int weightD = 1;
        public int weightE = 1;
        public int weightF = 1;
        public int weightG = 1;
        public int weightH = 1;
        public int barHeight = 8;
        public int weightI = 1;
        public float alphaStart = 0.3f;
        public float alphaEnd = 0.3f;
        private AdSupplier<Boolean> check = BooleanValue.DEFAULT_CHECK;
        private AdSupplier<Boolean> checkAlt = BooleanValue.DEFAULT_EXTRA;
        public AdSupplier<Boolean> checkExtra = BooleanValue.DEFAULT_EXTRA;
        public int stepA = 1;
        public int stepB = 1;
        public int stepC = 1;
        public int displayDelay = 30;
        public int displayLimit = 30;
        public int stepD = 1;
        public int stepE = 5;
        public int stepF = 120;
        public int stepG = 1;
        public int stepH = 4;
        public int stepI = 2;
        public String titleKey = StringDecoder.decode("");
        public String contentKey = StringDecoder.decode("");
        public int bucketA = 10;
        public int bucketB = 50;
        public boolean debugFlag = false;
        public long durationMs = 2000L;
        public int levelA = 3;
        public int levelB = 2;
        public int levelC = 1;
        public boolean readyFlag = true;
        public boolean flagH;
        public int idleSeconds = 30;
        public int pollCount = 4;
        public long pollInterval = 60L;
        public boolean sdkFlag = true;
        public boolean legacyFlag = false;
        public String nameKey = StringDecoder.decode("");
        public String labelKey = StringDecoder.decode("");
        public String tagKey = StringDecoder.decode("");
        public String codeKey = StringDecoder.decode("");
        public int modeA = 1;
        public int modeB = 1;
        public String actionKey = StringDecoder.decode("");
        public String actionAlt = StringDecoder.decode("");
        public String adKey = StringDecoder.decode("");
        public String adKeyAlt = StringDecoder.decode("");
        public int countA = 0;
        public int countB = 0;
        public int countC = 0;
        public float scoreA = 0f;
        public float scoreB = 0f;
        public Map<String, Integer> tableA = new HashMap<>();
        public Map<String, Integer> tableB = new HashMap<>();
        public float scoreC = 2f;

        public RiskConfig(AdSupplier<Boolean> condition) {
            this.condition = condition;
        }

        public RiskConfig(AdSupplier<Boolean> condition, int scanLimit) {
            this.condition = condition;
            this.scanLimit = scanLimit;
        }

        public AdSupplier<Boolean> getCondition() {
            return condition;
        }

        public AdSupplier<Boolean> getCheckAlt() {
            return checkAlt;
        }

        public boolean isReady() {
            return condition.call();
        }

        public boolean isCheckPassed() {
            return check.call();
        }

        public void setShowAd(boolean showAd) {
            this.showAd = showAd;
        }

        public void setCondition(AdSupplier<Boolean> condition) {
            this.condition = condition;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setCheck(AdSupplier<Boolean> check) {
            this.check = check;
        }

        public void setCheckAlt(AdSupplier<Boolean> checkAlt) {
            this.checkAlt = checkAlt;
        }

        public void setCheckExtra(AdSupplier<Boolean> checkExtra) {
            this.checkExtra = checkExtra;
        }
    }

    public static class ListStore {
        public static final String STORE_KEY = StringDecoder.decode("");
        public static final String STORE_TAG = StringDecoder.decode("");
        public static final String STORE_NAME = StringDecoder.decode("");
        public static final String STORE_LABEL = StringDecoder.decode("");
        private boolean enabled;
        private CopyOnWriteArrayList<String> items = new CopyOnWriteArrayList<>();

        public void addItems(List<String> items) {
            this.items.addAll(items);
        }

        public String getItem(int index) {
            return items.get(index);
        }

        public List<String> getItems() {
            return items;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class WarnList {
        public boolean enabled = true;
        public int level = 1;
        public List<LabelEntry> warnings;

        public WarnList() {
            warnings = new ArrayList<>();
            loadEntries(warnings);
        }
    }

    private static int savedLevel;

    private static RiskConfigMap configMap = new RiskConfigMap();

    private static int interval = 3;

    private static WarnList listHolder = new WarnList();

    private static ListStore listStore = new ListStore();

    public static int getSavedLevel() {
        return savedLevel;
    }

    public static ListStore getListStore() {
        return listStore;
    }

    public static RiskConfig getConfig(AdConfig2.AdPlacementType type) {
        if (!PrefStore2.getInstance().isIntroShown() &&
                TextUtils.isEmpty(AppPreferences.getDefaultConfig()) &&
                !PrefStore2.getInstance().isInitialized()) {
            long now = PrefStore2.getInstance().getRequestTime();
            long diff = System.currentTimeMillis() - now;
            long hours = diff / (60 * 60 * 1000);
            // 请求时间已超过12小时：标记并重新同步配置
            if (now != 0 && hours >= 12) {
                PrefStore2.getInstance().markIntroShown();
                RemoteConfigManager.syncFromStorage();
            }
        }
        return configMap.get(type);
    }

    public static int getInterval() {
        return interval;
    }

    public static WarnList getListHolder() {
        return listHolder;
    }

    public static void loadEntries(List<LabelEntry> list) {
        String appName = StringDecoder.decode("");
        String value1 = StringDecoder.decode("");
        String value2 = StringDecoder.decode("");
        String value3 = StringDecoder.decode("");
        String value4 = StringDecoder.decode("");
        String value5 = StringDecoder.decode("");
        String value6 = StringDecoder.decode("");
        String value7 = StringDecoder.decode("");
        String value8 = StringDecoder.decode("");
        String value9 = StringDecoder.decode("");
        String label0 = StringDecoder.decode("");
        String label1 = StringDecoder.decode("");
        String label2 = StringDecoder.decode("");
        String label3 = StringDecoder.decode("");
        String label4 = StringDecoder.decode("");
        String label5 = StringDecoder.decode("");
        String label6 = StringDecoder.decode("");
        String label7 = StringDecoder.decode("");
        String label8 = StringDecoder.decode("");
        String label9 = StringDecoder.decode("");
        String[] appLabels = {appName, value1, value2, value3, value4, value5, value6, value7, value8, value9};
        String[] labels = {label0, label1, label2, label3, label4, label5, label6, label7, label8, label9};
        list.clear();
        for (int i = 0; i < appLabels.length; i++) {
            list.add(new LabelEntry(appLabels[i], labels[i]));
        }
    }

    // 保存等级并持久化
    public static void setSavedLevel(int level) {
        savedLevel = level;
        PrefStore2.getInstance().setMaxRetry(level);
    }

    public static void putConfig(AdConfig2.AdPlacementType type, RiskConfig config) {
        configMap.put(type, config);
        Logger2.i(StringDecoder.decode(""), StringDecoder.decode(""), "" + type.name());
    }

    // 保存该值并持久化
    public static void setInterval(int max) {
        interval = max;
        PrefStore2.getInstance().setMaxAttemptsValue(max);
    }

    public static void initConfigs() {
        // 默认配置
        AdSupplier<Boolean> defaultSupplier = () -> !BoostApplication.clearPrivacyAgreement();
        Logger2.log(RemoteConfigManager.TAG, StringDecoder.decode("") + defaultSupplier.call());
        RiskConfig no_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.NO_RISK, no_risk);

        RiskConfig low_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.LOW_RISK, low_risk);

        RiskConfig medium_risk = new RiskConfig(() -> false);
        medium_risk.setCheck(defaultSupplier);
        medium_risk.setPriority(1);
        medium_risk.displayDelay = 0;
        configMap.put(AdConfig2.AdPlacementType.MEDIUM_RISK, medium_risk);

        RiskConfig high_risk = new RiskConfig(defaultSupplier);
        high_risk.displayDelay = 10;
        high_risk.displayLimit = 45;
        high_risk.delaySeconds = 6;
        high_risk.retryCount = 3;
        high_risk.stepG = 2;
        configMap.put(AdConfig2.AdPlacementType.HIGH_RISK, high_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), high_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), high_risk);

        RiskConfig five_risk = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        configMap.put(AdConfig2.AdPlacementType.FIVE_RISK, five_risk);

        RiskConfig six_risk = new RiskConfig(defaultSupplier, 5);
        configMap.put(AdConfig2.AdPlacementType.SIX_RISK, six_risk);

        RiskConfig seven_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.SEVEN_RISK, seven_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), seven_risk);

        RiskConfig eight_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.EIGHT_RISK, eight_risk);

        // 视频广告
        RiskConfig video_risk = new RiskConfig(defaultSupplier);
        video_risk.setCheckExtra(defaultSupplier);
        video_risk.setCheckAlt(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.VIDEO_RISK, video_risk);

        // Lock Screen风控广告配置
        RiskConfig lock_saver_risk = new RiskConfig(defaultSupplier);
        lock_saver_risk.setCheck(defaultSupplier);
        lock_saver_risk.displayDelay = 0;
        lock_saver_risk.bucketA = 0;
        lock_saver_risk.bucketB = 0;
        configMap.put(AdConfig2.AdPlacementType.LOCK_SAVER_RISK, lock_saver_risk);

        // Splash风控广告配置
        RiskConfig splash_risk = new RiskConfig(defaultSupplier);
        splash_risk.debugFlag = false;
        splash_risk.actionKey = StringDecoder.decode("");
        configMap.put(AdConfig2.AdPlacementType.SPLAH_RISK, splash_risk);

        // OuterInterstitial风控广告配置
        RiskConfig outer_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.OUTER_INTERSTITIAL_RISK, outer_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), outer_risk);

        // Recharge Screen protection风控广告配置
        RiskConfig recharge_screen_risk = new RiskConfig(defaultSupplier);
        recharge_screen_risk.setCheck(defaultSupplier);
        recharge_screen_risk.displayDelay = 1;
        configMap.put(AdConfig2.AdPlacementType.RECHARGE_SCREEN_SAVER, recharge_screen_risk);

        // 应用安装全屏广告
        RiskConfig package_add_full_screen_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.PACKAGE_ADD_FULL_SCREEN_RISK, package_add_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), package_add_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), package_add_full_screen_risk);

        // 应用卸载全屏广告
        RiskConfig package_del_full_screen_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.PACKAGE_DEL_FULL_SCREEN_RISK, package_del_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), package_del_full_screen_risk);

        // 连接wifi全屏广告
        RiskConfig wifi_full_screen_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.WIFI_FULL_SCREEN_RISK, wifi_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), wifi_full_screen_risk);

        // 低电全屏广告
        RiskConfig low_battery_full_screen_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.LOW_BATTERY_FULL_SCREEN_RISK, low_battery_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), low_battery_full_screen_risk);

        RiskConfig ab_full_screen_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.AB_FULL_SCREEN_RISK, ab_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), ab_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), ab_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), ab_full_screen_risk);

        // 屏幕解锁全屏广告
        RiskConfig unlock_full_screen_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.UNLOCK_FULL_SCREEN_RISK, unlock_full_screen_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), unlock_full_screen_risk);

        RiskConfig ab_native_risk = new RiskConfig(defaultSupplier);
        ab_native_risk.displayDelay = 10;
        ab_native_risk.delaySeconds = 6;
        ab_native_risk.displayLimit = 45;
        ab_native_risk.retryCount = 3;
        configMap.put(AdConfig2.AdPlacementType.AB_NATIVE, ab_native_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), ab_native_risk);

        RiskConfig pack_add_native_risk = new RiskConfig(defaultSupplier);
        pack_add_native_risk.displayDelay = 10;
        pack_add_native_risk.delaySeconds = 10;
        pack_add_native_risk.displayLimit = 0;
        configMap.put(AdConfig2.AdPlacementType.PACK_ADD_NATIVE, pack_add_native_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), pack_add_native_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), pack_add_native_risk);

        RiskConfig pack_del_native_risk = new RiskConfig(defaultSupplier);
        pack_del_native_risk.displayDelay = 10;
        pack_del_native_risk.delaySeconds = 10;
        pack_del_native_risk.displayLimit = 0;
        pack_del_native_risk.retryCount = 3;
        configMap.put(AdConfig2.AdPlacementType.PACK_DEL_NATIVE, pack_del_native_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), pack_del_native_risk);

        RiskConfig wifi_native_risk = new RiskConfig(defaultSupplier);
        wifi_native_risk.displayDelay = 10;
        wifi_native_risk.displayLimit = 10;
        wifi_native_risk.delaySeconds = 10;
        wifi_native_risk.setCheck(BooleanValue.DEFAULT_EXTRA);
        wifi_native_risk.setCondition(BooleanValue.DEFAULT_EXTRA);
        configMap.put(AdConfig2.AdPlacementType.WIFI_NATIVE, wifi_native_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), wifi_native_risk);

        RiskConfig low_battery_risk = new RiskConfig(defaultSupplier);
        low_battery_risk.displayDelay = 10;
        low_battery_risk.displayLimit = 0;
        low_battery_risk.delaySeconds = 99;
        low_battery_risk.idleSeconds = 30;
        configMap.put(AdConfig2.AdPlacementType.LOW_BATTERY, low_battery_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), low_battery_risk);

        RiskConfig low_battery_fast_risk = new RiskConfig(defaultSupplier);
        low_battery_fast_risk.displayDelay = 10;
        low_battery_fast_risk.displayLimit = 45;
        low_battery_fast_risk.delaySeconds = 4;
        low_battery_fast_risk.stepG = 2;
        configMap.put(AdConfig2.AdPlacementType.LOW_BATTERY_FAST, low_battery_fast_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), low_battery_fast_risk);

        RiskConfig memory_too_much_risk = new RiskConfig(defaultSupplier);
        memory_too_much_risk.displayDelay = 10;
        memory_too_much_risk.displayLimit = 45;
        memory_too_much_risk.delaySeconds = 6;
        memory_too_much_risk.retryCount = 3;
        memory_too_much_risk.stepG = 2;
        configMap.put(AdConfig2.AdPlacementType.MEMORY_TOO_MUCH, memory_too_much_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), memory_too_much_risk);

        RiskConfig storage_growth_fast_risk = new RiskConfig(defaultSupplier);
        storage_growth_fast_risk.displayDelay = 10;
        storage_growth_fast_risk.displayLimit = 45;
        storage_growth_fast_risk.delaySeconds = 4;
        storage_growth_fast_risk.stepG = 2;
        configMap.put(AdConfig2.AdPlacementType.STORAGE_GROWTH_FAST, storage_growth_fast_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), storage_growth_fast_risk);

        RiskConfig app_exit_risk = new RiskConfig(defaultSupplier);
        app_exit_risk.displayDelay = 10;
        app_exit_risk.displayLimit = 120;
        app_exit_risk.delaySeconds = MIN_LEVEL;
        app_exit_risk.setCheck(BooleanValue.DEFAULT_EXTRA);
        app_exit_risk.setCondition(BooleanValue.DEFAULT_EXTRA);
        configMap.put(AdConfig2.AdPlacementType.APP_EXIT, app_exit_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), app_exit_risk);

        RiskConfig bootAppUnlockConfig = new RiskConfig(defaultSupplier);
        bootAppUnlockConfig.displayDelay = 10;
        bootAppUnlockConfig.displayLimit = 30;
        bootAppUnlockConfig.delaySeconds = 3;
        bootAppUnlockConfig.cooldown = 100;
        configMap.put(AdConfig2.AdPlacementType.UNLOCK_BOOT_APP, bootAppUnlockConfig);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), bootAppUnlockConfig);

        RiskConfig connect_mobile_network_risk = new RiskConfig(() -> false);
        connect_mobile_network_risk.displayDelay = 10;
        connect_mobile_network_risk.displayLimit = 120;
        connect_mobile_network_risk.delaySeconds = MIN_LEVEL;
        configMap.put(AdConfig2.AdPlacementType.CONNECT_MOBILE_NETWORK, connect_mobile_network_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), connect_mobile_network_risk);

        // 图片恢复相关
        RiskConfig image_recovery = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.IMAGE_RECOVERY, image_recovery);

        // 应用锁广告
        RiskConfig lock_app = new RiskConfig(defaultSupplier);
        lock_app.displayDelay = 30;
        lock_app.delaySeconds = 10;
        lock_app.lockLimit = 5;
        configMap.put(AdConfig2.AdPlacementType.LOCK_APP, lock_app);

        RiskConfig wifi_result_level = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        wifi_result_level.screenFlag = true;
        wifi_result_level.batteryFlag = true;
        wifi_result_level.wifiFlag = false;
        configMap.put(AdConfig2.AdPlacementType.WIFI_RESULT_LEVEL, wifi_result_level);

        RiskConfig highprice_unlock_clean_rish = new RiskConfig(defaultSupplier);
        highprice_unlock_clean_rish.displayDelay = 10;
        highprice_unlock_clean_rish.displayLimit = 20;
        highprice_unlock_clean_rish.delaySeconds = 6;
        highprice_unlock_clean_rish.retryCount = 2;
        highprice_unlock_clean_rish.stepG = 2;
        configMap.put(AdConfig2.AdPlacementType.HIGHPRICE_UNLOCK_CLEAN, highprice_unlock_clean_rish);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), highprice_unlock_clean_rish);

        // 空场景配置
        RiskConfig empty_scene = new RiskConfig(defaultSupplier);
        empty_scene.displayDelay = 0;
        empty_scene.displayLimit = 15;
        empty_scene.delaySeconds = 6;
        empty_scene.retryCount = 2;
        configMap.put(AdConfig2.AdPlacementType.EMPTY_SCENE, empty_scene);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), empty_scene);

        RiskConfig page_retry_start_risk = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.PAGE_RETRY_START_RISK, page_retry_start_risk);

        // 退出弹窗
        RiskConfig exit_app_dialog = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.EXIT_APP_DIALOG, exit_app_dialog);

        RiskConfig mini_rendered_level = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        mini_rendered_level.durationMs = 3;
        mini_rendered_level.showAd = true;
        configMap.put(AdConfig2.AdPlacementType.MINI_RENDERED_LEVEL, mini_rendered_level);

        RiskConfig home_interstitial_level = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        home_interstitial_level.levelA = 3;
        home_interstitial_level.levelB = MIN_LEVEL;
        home_interstitial_level.levelC = 1;
        configMap.put(AdConfig2.AdPlacementType.HOME_INTERSTITIAL_LEVEL, home_interstitial_level);

        RiskConfig recharge_protect_risk = new RiskConfig(defaultSupplier);
        recharge_protect_risk.displayLimit = 0;
        recharge_protect_risk.displayDelay = 10;
        recharge_protect_risk.delaySeconds = 99;
        recharge_protect_risk.showAd = true;
        recharge_protect_risk.lockLimit = 5;
        recharge_protect_risk.scanLimit = 20;
        configMap.put(AdConfig2.AdPlacementType.RECHARGE_PROTECT, recharge_protect_risk);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), recharge_protect_risk);

        RiskConfig szlm_sdk_controll = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        szlm_sdk_controll.sdkFlag = true;
        szlm_sdk_controll.pollCount = 4;
        szlm_sdk_controll.pollInterval = 60;
        configMap.put(AdConfig2.AdPlacementType.SZLM_SDK_CONTROLL, szlm_sdk_controll);

        RiskConfig installAppConfig = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        installAppConfig.displayDelay = 30;
        installAppConfig.displayLimit = 120;
        installAppConfig.delaySeconds = 5;
        installAppConfig.modeA = 1;
        installAppConfig.modeB = 1;
        configMap.put(AdConfig2.AdPlacementType.INSTALL_APP, installAppConfig);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), installAppConfig);

        RiskConfig ad_touch_level = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        ad_touch_level.adKey = StringDecoder.decode("");
        ad_touch_level.adKeyAlt = StringDecoder.decode("");
        configMap.put(AdConfig2.AdPlacementType.AD_TOUCH_LEVEL, ad_touch_level);

        RiskConfig alpha_0_level = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        configMap.put(AdConfig2.AdPlacementType.ALPHA_0_LEVEL, alpha_0_level);

        RiskConfig homeBackConfig = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.HOME_BACK, homeBackConfig);

        RiskConfig ibuImmediateShowAd = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.IBU_IMMEDIATE_SHOW_AD, ibuImmediateShowAd);
        AdBootstrap.putAdConfig(StringDecoder.decode(""), ibuImmediateShowAd);

        RiskConfig riskControlLevel = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.RISK_CONTROL_LEVEL, riskControlLevel);

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), seven_risk.isReady());
            json.put(StringDecoder.decode(""), seven_risk.expireTime);
            json.put(StringDecoder.decode(""), seven_risk.waitSeconds);
            json.put(StringDecoder.decode(""), seven_risk.enabledFlag);
            json.put(StringDecoder.decode(""), seven_risk.sizeLimit);
            json.put(StringDecoder.decode(""), seven_risk.rateLimit);
            json.put(StringDecoder.decode(""), seven_risk.stepD);
            json.put(StringDecoder.decode(""), seven_risk.labelKey);
            json.put(StringDecoder.decode(""), seven_risk.tagKey);
            json.put(StringDecoder.decode(""), seven_risk.codeKey);
            AdManager2.getInstance(BoostApplication.getInstance()).setConfig(json);
        } catch (JSONException e) {
        }

        RiskConfig conceal_risk_level = new RiskConfig(BooleanValue.DEFAULT_CHECK);
        configMap.put(AdConfig2.AdPlacementType.CONCEAL_RISK, conceal_risk_level);

        RiskConfig gah_start_dir = new RiskConfig(BooleanValue.DEFAULT_EXTRA);
        configMap.put(AdConfig2.AdPlacementType.GAH_START_DIR, gah_start_dir);

        interval = PrefStore2.getInstance().getMaxAttempts();
        savedLevel = PrefStore2.getInstance().getMaxRetry();

        RiskConfig deviceManagerConfig = new RiskConfig(defaultSupplier);
        configMap.put(AdConfig2.AdPlacementType.DEVICE_MANAGER, deviceManagerConfig);
    }
}
