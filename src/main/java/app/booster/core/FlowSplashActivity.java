package app.booster.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class FlowSplashActivity extends BaseAdActivity {

    // 是否已经跳出开屏
    public boolean launched;
    // 是否点击了广告
    public boolean adClicked;

    public static class FlowAdListener implements AdManager2.AdListener {
        private final WeakReference<FlowSplashActivity> activityRef;
        private final String adSource; // 广告来源

        public FlowAdListener(FlowSplashActivity activity, String source) {
            this.activityRef = new WeakReference<>(activity);
            this.adSource = source;
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.notifyLoaded(this);
        }

        @Override
        public void onShow() {
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + adSource);
            FlowSplashActivity activity = activityRef.get();
            if (activity != null) {
                String launchSource = activity.launchSource;
                AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + launchSource);
                if (StringDecoder.decode("").equals(launchSource) || StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showLoadingAd();
                } else if (StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showFirstAd();
                } else if (StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showSecondAd();
                } else if (StringDecoder.decode("").equals(launchSource) || StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showDefaultAd();
                } else if (StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showThirdAd();
                } else if (StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showFourthAd();
                } else if (StringDecoder.decode("").equals(launchSource)) {
                    AdConfig.getInstance().showFifthAd();
                }
            }
        }

        @Override
        public void onAdClicked() {
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + adSource);
            FlowSplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.adClicked = true;
                EventReporter2.reportWithPage(activity.launchSource, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        @Override
        public void onAdClose() {
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + adSource);
            FlowSplashActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.launchNextScreen();
            }
        }

        @Override
        public void onError(String errorMessage) {
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + errorMessage + StringDecoder.decode("") + adSource);
            FlowSplashActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.launchNextScreen();
            }
        }
    }

    private void loadAd(FrameLayout container, String adSource) {
        FlowAdListener flowAdListener = new FlowAdListener(this, adSource);
        showBanner(container, flowAdListener, adSource);
    }

    private void setupAds(AdManager2 adManager) {
        FrameLayout adContainer = new FrameLayout(this);
        AdConfig3 adConfig = adManager.getAdConfig();
        adManager.getAdController().showFeed(this, adContainer, launchSource + StringDecoder.decode(""), adConfig.feedConfig, null);
    }

    public void launchNextScreen() {
        AppLog.info(logTag, StringDecoder.decode("") + adClicked + StringDecoder.decode("") + launched);
        if (adClicked || launched) {
            return;
        }
        AppLog.info(logTag, StringDecoder.decode(""));
        launched = true;
        final Intent intent = new Intent(this, CleanFlowActivity.class);
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        final AdManager2 adManager = AdManager2.getInstance(this);
        adManager.getAdController().startAdActivity(this, CleanFlowActivity.class, intent);
        finish();
    }

    @Override
    public void resumeFlow() {
        super.resumeFlow();
        adClicked = false;
        launchNextScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            SdkWorkaround.apply(this);
        }
        setContentView(R.layout.activity_flow_open);
        FrameLayout adContainer = findViewById(R.id.ad_container);
        AdManager2 adManager = AdManager2.getInstance(this);
        String adSource = getIntent().getStringExtra(StringDecoder.decode(""));
        adContainer.post(() -> loadAd(adContainer, adSource));
        setupAds(adManager);
        EventReporter2.reportWithPage(launchSource, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adClicked) {
            adClicked = false;
            launchNextScreen();
        }
    }

    @Override
    public void onBackPressed() {
    }
}
