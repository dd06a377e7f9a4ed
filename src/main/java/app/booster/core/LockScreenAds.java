package app.booster.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.app.BoostApplication;
import com.app.booster.module.screen.LockScreenAdView;
import com.app.booster.module.screen.LockScreenImgAdView;
import com.app.booster.module.screen.NewStyleLockAdView;
import com.app.booster.ui.activity.YXCBatterySaverActivity;
import com.app.booster.ui.activity.YXCCpuCoolActivity;
import com.app.booster.ui.activity.YXCSplashActivity;
import com.fl.ad.FLAdLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class LockScreenAds {
    public static final String logTag = StringDecoder.decode("");

    public static void init(Application application) {
        AdManager.typeA = StringDecoder.decode("");
        AdManager.typeB = StringDecoder.decode("");
        AdManager.typeC = StringDecoder.decode("");
        AdManager.typeD = StringDecoder.decode("");
        AdManager.typeE = StringDecoder.decode("");
        AdManager.typeF = StringDecoder.decode("");
        AdManager.typeG = StringDecoder.decode("");
        AdManager.setFlags(false, false);
        AdManager.getInstance(application).setListener(new AdManager.AdControllerListener() {
            @Override
            public boolean isAllowed() {
                return BoostApplication.shouldShowAd();
            }

            @Override
            public void showBanner(@NonNull Activity activity, String slotId, ViewGroup container, boolean flag, String unitId) {
                if (container != null) {
                    AutoRefreshAdView bannerView = new AutoRefreshAdView(activity);
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    container.addView(bannerView);
                    AdManager3.getInstance().loadAd5(activity, bannerView, slotId, unitId);
                }
            }

            @Override
            public boolean isBlocked() {
                return AdGate.isDisabled();
            }

            @Override
            public boolean canShowRecharge(Context context) {
                AdConfig2.AdPlacementType placement = AdConfig2.AdPlacementType.RECHARGE_SCREEN_SAVER;
                RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(placement);

                Long lastShown = AdConfig.getSettings().getLastShownTime();
                long elapsedShown = System.currentTimeMillis() - lastShown;

                long delay = config.displayDelay * 60 * 1000;
                if (elapsedShown < delay) {
                    return false;
                }

                long now = System.currentTimeMillis();
                long lastUnplug = BatteryPrefs.getInstance(context).getLastUnplugTime();
                long chargeDuration = now - lastUnplug;

                if (AppPreferences.isLockSaverRisk() &&
                        RiskConfigManager.getConfig(placement).isCheckPassed() &&
                        (chargeDuration / (60 * 60 * 1000L)) >= RiskConfigManager.getConfig(placement).minCount &&
                        RiskConfigManager.getConfig(placement).isReady()) {
                    return true;
                }
                return false;
            }

            @Override
            public void showNative(Activity activity, ViewGroup container, String slotId, String unitId, AdManager.AdListener listener) {
                if (container == null) return;

                int width = 0;
                if (AdManager.typeE.equals(slotId)) {
                    width = container.getWidth();
                } else if (StringDecoder.decode("").equals(slotId)) {
                    width = ScreenUtils2.getScreenWidth();
                } else if (StringDecoder.decode("").equals(slotId)) {
                    width = (int) (ScreenUtils2.getScreenWidth() * 0.85);
                }

                FLAdLoader loader = new FLAdLoader.Builder(activity)
                        .setExpressHeight(width)
                        .setSlotId(slotId)
                        .setPlacement(unitId)
                        .build();

                loader.setCallback(new AdCallback() {
                    private final AtomicBoolean failCalled = new AtomicBoolean(false);

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        if (listener != null) listener.onAdShown();
                    }

                    @Override
                    public void onAdClick() {
                        super.onAdClick();
                        if (listener != null) listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        super.onAdClose();
                        if (listener != null) listener.onAdClosed();
                    }

                    @Override
                    public void onAdError(Tag errorTag) {
                        super.onAdError(errorTag);
                        if (listener != null && !failCalled.get()) {
                            failCalled.set(true);
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onAdLoaded(boolean loaded) {
                        super.onAdLoaded(loaded);
                        if (listener != null) listener.onAdLoaded();
                    }
                });

                if (StringDecoder.decode("").equals(unitId)) {
                    loader.loadAndShow(activity, container, new AdViewHolder(new NewStyleLockAdView(activity)));
                } else if (AdManager.typeE.equals(slotId)) {
                    loader.attachAutoRefreshAd(activity, container, () -> new AdViewHolder(new LockScreenImgAdView(activity)), RiskConfigManager.getConfig(AdConfig2.AdPlacementType.MINI_RENDERED_LEVEL));
                } else {
                    loader.loadAndShow(activity, container, new AdViewHolder(new LockScreenAdView(activity)));
                }
            }

            @Override
            public boolean canShowLockSaver(Context context) {
                RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.LOCK_SAVER_RISK);

                Long lastShown = AdConfig.getSettings().getLastShownTime();
                long elapsedShown = System.currentTimeMillis() - lastShown;

                long delay = config.displayDelay * 60 * 1000;
                if (elapsedShown < delay) {
                    return false;
                }

                long now = System.currentTimeMillis();
                long lastCharge = BatteryPrefs.getInstance(context).getLastChargeTime();
                long elapsedTime = now - lastCharge;

                int count = config.minCount;
                boolean isCountMet = (elapsedTime / (60 * 60 * 1000L)) >= count;

                if (AppPreferences.isLockSaverRisk() && isCountMet && AppPreferences.isRiskEnabled() &&
                        System.currentTimeMillis() - AppPreferences.getLastSyncTime() < (120 * 60 * 1000L)) {
                    return false;
                }

                if (AppLogger.enabled) {
                    AppLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + isCountMet + StringDecoder.decode("") + count);
                }

                return AppPreferences.isLockSaverRisk() && isTimedOut(context) && isCountMet;
            }

            @Override
            public boolean isInBucket(Context context) {
                RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.LOCK_SAVER_RISK);
                int percentage = config.bucketB;

                if (percentage == 0) return false;

                if (percentage >= 0) {
                    int roll = new Random().nextInt(100) + 1;
                    if (AppLogger.enabled) {
                        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + percentage + StringDecoder.decode("") + roll);
                    }
                    return roll <= percentage;
                }

                return false;
            }

            @Override
            public Map getParams() {
                final Map map = new HashMap<>();
                map.put(StringDecoder.decode(""), RiskConfigManager.getConfig(AdConfig2.AdPlacementType.LOCK_SAVER_RISK).priority);
                map.put(StringDecoder.decode(""), RiskConfigManager.getConfig(AdConfig2.AdPlacementType.MEDIUM_RISK).priority);
                map.put(StringDecoder.decode(""), BoostApplication.clearPrivacyAgreement());
                return map;
            }

            @Override
            public LockConfig getRequestParams(String slotId) {
                if (AdConfig2.AdSlotRegistry.containsKey(slotId)) {
                    RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdSlotRegistry.get(slotId));
                    LockConfig lockConfig = new LockConfig(config.isReady());
                    lockConfig.ratio = config.ratio;
                    lockConfig.offset = config.offset;
                    lockConfig.priority = config.priority;
                    lockConfig.delaySeconds = config.delaySeconds;
                    lockConfig.retryCount = config.retryCount;
                    lockConfig.showAd = config.showAd;
                    lockConfig.expireTime = config.expireTime;
                    lockConfig.minCount = config.minCount;
                    lockConfig.skipFlag = config.skipFlag;
                    lockConfig.repeatCount = config.repeatCount;
                    lockConfig.cooldown = config.cooldown;
                    lockConfig.hiddenFlag = config.hiddenFlag;
                    lockConfig.readyFlag = config.readyFlag;
                    lockConfig.nameKey = config.nameKey;
                    return lockConfig;
                }
                return null;
            }

            @Override
            public void destroyAd(String unitId) {
                AdManager3.getInstance();
                AdManager3.destroyAd2(unitId);
            }

            @Override
            public boolean isAdReady(String unitId) {
                AdManager3.getInstance();
                return AdManager3.isAdReady2(unitId);
            }

            @Override
            public boolean isActivityActive(ComponentName cn) {
                return ActivityStack.getInstance().isResumedComponent(cn);
            }

            @Override
            public void showExitDialog(Activity activity) {
                LockScreenDialog dialog = new LockScreenDialog(activity);
                dialog.setListener(new LockScreenDialog.Listener2() {
                    @Override
                    public void close() {
                        activity.finish();
                    }

                    @Override
                    public void onThinkAgain() {
                    }
                });
                dialog.show();
            }

            @Override
            public void launchShortcut(CleanType cleanType) {
                try {
                    if (cleanType == CleanType.MEM_BOOST) {
                        Intent intent = new Intent(application, YXCSplashActivity.class);
                        Intent innerIntent = new Intent(application, BoostResultActivity.class);
                        innerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        intent.putExtra(StringDecoder.decode(""), innerIntent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    } else if (cleanType == CleanType.CPU_COOL) {
                        Intent intent = new Intent(application, YXCSplashActivity.class);
                        Intent innerIntent = new Intent(application, YXCCpuCoolActivity.class);
                        innerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        intent.putExtra(StringDecoder.decode(""), innerIntent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    } else if (cleanType == CleanType.BATTERY_SAVER) {
                        Intent intent = new Intent(application, YXCSplashActivity.class);
                        Intent innerIntent = new Intent(application, YXCBatterySaverActivity.class);
                        innerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        intent.putExtra(StringDecoder.decode(""), innerIntent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    } else if (cleanType == CleanType.TRASH_CLEAN) {
                        Intent intent = new Intent(application, YXCSplashActivity.class);
                        Intent innerIntent = new Intent(application, JunkCleanActivity.class);
                        innerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                        intent.putExtra(StringDecoder.decode(""), innerIntent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void loadInlineAd(Context context, final ViewGroup container, String slotId, final String biduuid, boolean flag, final AdManager.AdListener listener) {
                AutoRefreshAdView bannerView = null;
                if (container.getChildCount() > 0) {
                    View child = container.getChildAt(0);
                    if (child instanceof AutoRefreshAdView) {
                        bannerView = (AutoRefreshAdView) child;
                        bannerView.resetAd();
                    }
                }
                if (bannerView == null) {
                    bannerView = new AutoRefreshAdView(context);
                    container.addView(bannerView);
                }
                AdManager3.getInstance().loadAdAndNotify(context, slotId, bannerView, flag, biduuid, new AdListener2() {
                    private final AtomicBoolean failCalled = new AtomicBoolean(false);

                    @Override
                    public void onAdLoaded() {
                        if (listener != null) listener.onAdLoaded();
                    }

                    @Override
                    public void onAdError(String errorMessage) {
                        if (listener != null && !failCalled.get()) {
                            failCalled.set(true);
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) listener.onAdShown();
                    }

                    @Override
                    public void onAdClick() {
                        if (listener != null) listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) listener.onAdClosed();
                    }
                });
            }

            @Override
            public void launchActivity(@NonNull Context context, @NonNull Class<?> activityClass, @NonNull Intent options) {
                Logger5.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + context + StringDecoder.decode("") + activityClass.getSimpleName() + StringDecoder.decode("") + options);
                ActivityLauncher2.getInstance().launchActivity(context, activityClass, options);
            }

            @Override
            public boolean isRiskEnabled() {
                return AppPreferences.isRiskEnabled();
            }

            @Override
            public void reportEvent(Context context, String eventName, JSONObject options) {
                if (eventName.equals(StringDecoder.decode(""))) {
                    MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), Collections.singletonMap(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis())));
                } else if (eventName.equals(StringDecoder.decode(""))) {
                    MobclickAgent.onEvent(BoostApplication.getInstance(), StringDecoder.decode(""), Collections.singletonMap(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis())));
                }

                AdLoaderCache.getInstance(context.getApplicationContext()).sendEvent(eventName, options);

                if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
                    int currentCount = PrefStore2.getInstance().getPendingCount();
                    PrefStore2.getInstance().setPendingCount(currentCount + 1);
                }

                if (PrefStore2.getInstance().getPendingCount() == 1) {
                    Analytics.getInstance().track(StringDecoder.decode(""));
                } else if (PrefStore2.getInstance().getPendingCount() == 2) {
                    Analytics.getInstance().track(StringDecoder.decode(""));
                } else if (PrefStore2.getInstance().getPendingCount() == 3) {
                    Analytics.getInstance().track(StringDecoder.decode(""));
                }
            }

            @Override
            public boolean isBucketAHit(Context context) {
                RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.LOCK_SAVER_RISK);
                int percentage = config.bucketA;

                if (percentage == 0) return false;

                if (percentage > 0) {
                    int roll = new Random().nextInt(100) + 1;
                    if (AppLogger.enabled) {
                        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + percentage + StringDecoder.decode("") + roll);
                    }
                    return roll <= percentage;
                }

                return false;
            }

            @Override
            public boolean canShowMediumRisk(Context context) {
                RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.MEDIUM_RISK);

                Long lastShown = AdConfig.getSettings().getLastShownTime();
                long elapsedShown = System.currentTimeMillis() - lastShown;

                long delay = config.displayDelay * 60 * 1000;
                if (elapsedShown < delay) {
                    return false;
                }

                long now = System.currentTimeMillis();
                long lastScreenOn = BatteryPrefs.getInstance(context).getLastScreenOnTime();
                long elapsedTime = now - lastScreenOn;

                int count = config.minCount;
                boolean isCountMet = (elapsedTime / (60 * 60 * 1000L)) >= count;

                if (AppPreferences.isMediumRisk() && isCountMet && AppPreferences.isRiskEnabled() &&
                        System.currentTimeMillis() - AppPreferences.getLastSyncTime() < (120 * 60 * 1000L)) {
                    return false;
                }

                if (AppLogger.enabled) {
                    AppLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + isCountMet + StringDecoder.decode("") + count);
                }

                return AppPreferences.isMediumRisk() && isTimedOut(context) && isCountMet;
            }

            @Override
            public void onSkipped(boolean flag) {
                if (!flag) {
                    if (AppPreferences.isMediumRisk() && AppPreferences.isLockSaverRisk() &&
                            RiskConfigManager.getConfig(AdConfig2.AdPlacementType.RECHARGE_SCREEN_SAVER).isCheckPassed()) {
                        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        saveSetting(application, StringDecoder.decode(""), StringDecoder.decode(""));
                    } else if (AppPreferences.isInitialized()) {
                        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        saveSetting(application, StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        saveSetting(application, StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }

            @Override
            public void bindBanner(Context context, ViewGroup container, AdManager.AdListener listener) {
                WidgetHelper.bind(container, listener);
            }

            // True when the latest recorded battery/screen event is older than the configured idle period.
            private boolean isTimedOut(Context context) {
                long lastUnplug = BatteryPrefs.getInstance(context).getLastUnplugTime();
                long lastCharge = BatteryPrefs.getInstance(context).getLastChargeTime();
                long lastScreenOn = BatteryPrefs.getInstance(context).getLastScreenOnTime();
                long maxIdle = RiskConfigManager.getSavedLevel() * 60 * 1000;
                long lastActivity = (lastUnplug > lastCharge) ?
                        Math.max(lastUnplug, lastScreenOn) : Math.max(lastCharge, lastScreenOn);
                long timeout = System.currentTimeMillis() - lastActivity;
                return timeout > maxIdle;
            }

            @Override
            public Fragment createResultFragment() {
                return ResultFragment.newInstance(true, true, false, false, null, null, null, StringDecoder.decode(""), 0, null, 0);
            }

            @Override
            public void saveSetting(Context context, String key, String value) {
                AdLoaderCache.getInstance(context.getApplicationContext()).saveSetting(key, value);
            }

            @Override
            public AdDisplayParams getAdParams(String slotId) {
                if (AdConfig2.AdSlotRegistry.containsKey(slotId)) {
                    RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdSlotRegistry.get(slotId));
                    AdDisplayParams params = new AdDisplayParams();
                    params.setShowAd(config.showAd);
                    params.setReady(config.isReady());
                    params.setDuration(config.durationMs);
                    return params;
                }
                return null;
            }

            @Override
            public void flushCache(Context context) {
                AdLoaderCache.getInstance(context.getApplicationContext()).flushCache();
            }
        });
    }
}
