package com.app.booster.app;

import android.app.Application;
import android.content.Context;

import app.booster.core.ActivityStack;
import app.booster.core.AdFlowHelper;
import app.booster.core.AppPreferences;
import app.booster.core.EventStore;
import app.booster.core.LockScreenAds;
import app.booster.core.RemoteConfig3;
import app.booster.core.RiskConfigManager;
import app.booster.core.TaskExecutors;
import app.booster.core.ThreadUtils;

public class BoostApplication extends Application {
    private static BoostApplication instance;

    public static BoostApplication getInstance() {
        return instance;
    }

    /** The "IBU user" mode that FeedbackDialog switches: ads and their pages are shown. */
    public static boolean shouldShowAd() {
        return !AppPreferences.isLocked();
    }

    /** The restricted mode: no ads, no news and no short-video page. */
    public static boolean clearPrivacyAgreement() {
        return AppPreferences.getLastVersionCode() == 1;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so getInstance works during the init calls below.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These modules are initialised in this order on the main thread at process start.
        ThreadUtils.init();
        TaskExecutors.init(this);
        ActivityStack.init(this);
        EventStore.init(this);
        RiskConfigManager.initConfigs();
        RemoteConfig3.init(this);
        LockScreenAds.init(this);
        AdFlowHelper.register(this);
    }
}
