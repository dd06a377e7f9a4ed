package app.booster.core;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class CleanFlowActivity extends BaseAdActivity {

    private static final int COUNTDOWN_MS = 5000; // 倒计时5秒
    private static final int TICK_MS = 1000; // 倒计时间隔1秒

    public static final String AD_LAYOUT_TAG = StringDecoder.decode("");

    public static final String EXTRA_HAS_AD = StringDecoder.decode("");

    public static final String ACTION_FINISH_FLOW = StringDecoder.decode("");

    private static final int AD_WAIT_THRESHOLD_MS = 3000; // 倒计时剩余不超过3秒后允许跳转


    private FrameLayout adLayout;
    private LottieAnimationView cleanLottie;
    private TextView tipText;
    // 流程倒计时，在 lottie 动画开始时启动
    private CountDownTimer countDownTimer;
    // 标记是否可以跳转到下一个页面
    private boolean finishRequested = false;
    // 标记是否由关闭按钮触发
    private boolean backPressed = false;
    // 用于后台页面收到广播后直接结束
    private FinishReceiver finishReceiver;
    // 后续页面使用的广告位 id
    private String adPlacementId;
    // 是否已跳转到后续页面，防止重复跳转
    private boolean navigated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == 26) {
            SdkWorkaround.apply(this);
        }
        setContentView(R.layout.activity_long_flow_clean);
        finishReceiver = new FinishReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_FINISH_FLOW);
        registerReceiver(finishReceiver, filter);
        setupViews();
    }

    private void setupViews() {
        // 创建倒计时：COUNTDOWN_MS结束后跳转到下一个页面（根据广告加载情况）
        countDownTimer = new CountDownTimer(COUNTDOWN_MS, TICK_MS) {
            @Override
            public void onFinish() {
                AppLog.info(logTag, StringDecoder.decode("") + finishRequested);
                navigateNext();
            }
            @Override
            public void onTick(long millisUntilFinished) {
                AppLog.info(logTag, StringDecoder.decode("") + millisUntilFinished + StringDecoder.decode("") + finishRequested);
                if (millisUntilFinished <= AD_WAIT_THRESHOLD_MS && !finishRequested) {
                    finishRequested = true;
                }
            }
        };

        // 上报页面事件
        EventReporter2.reportWithPage(launchSource, StringDecoder.decode(""), StringDecoder.decode(""));

        String adPlacement = AdManager2.getInstance(CleanFlowActivity.this).getAdConfig().flowAdId;

        adLayout = findViewById(R.id.ad_layout);
        adLayout.setTag(AD_LAYOUT_TAG);
        AdManager2.getInstance(CleanFlowActivity.this).getAdController().showNativeAd(CleanFlowActivity.this, adLayout, adPlacement, launchSource + StringDecoder.decode(""), null, new AdEventCallback(this, adPlacement));
        tipText = findViewById(R.id.tip_text);
        cleanLottie = findViewById(R.id.clean_lottie);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        AdConfig.PageConfig adConfig = AdConfig.pageConfigs.get(StringDecoder.decode(""));
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            }
        }, (long) (adConfig.closeDelaySeconds*1000));

        String lottieName = StringDecoder.decode("");
        String lottieImg = StringDecoder.decode("");
        int clean_tip_id = R.string.five_trash_clean_ing;
        if (StringDecoder.decode("").equals(launchSource) || StringDecoder.decode("").equals(launchSource)
                    || StringDecoder.decode("").equals(launchSource)) {
            lottieName = StringDecoder.decode("");
            lottieImg = StringDecoder.decode("");
            clean_tip_id = R.string.five_trash_boost_ing;
        } else if (StringDecoder.decode("").equals(launchSource) || StringDecoder.decode("").equals(launchSource)) {
            lottieName = StringDecoder.decode("");
            lottieImg = StringDecoder.decode("");
            clean_tip_id = R.string.five_trash_battery_ing;
        } else if (StringDecoder.decode("").equals(launchSource)) {
            lottieName = StringDecoder.decode("");
            lottieImg = StringDecoder.decode("");
            clean_tip_id = R.string.five_trash_net_ing;
        } else if (StringDecoder.decode("").equals(launchSource)) {
            lottieName = StringDecoder.decode("");
            lottieImg = StringDecoder.decode("");
            String tag = getIntent().getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(tag)) {
                clean_tip_id = R.string.five_trash_recharging_tip;
            } else if (StringDecoder.decode("").equals(tag)) {
                clean_tip_id = R.string.five_trash_recharge_protect_tip;
            }
        }

        tipText.setText(clean_tip_id);
        cleanLottie.setAnimation(lottieName);
        cleanLottie.setImageAssetsFolder(lottieImg);
        cleanLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // lottie 动画开始时再开始倒计时
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
            @Override public void onAnimationEnd(Animator animation) { }
            @Override public void onAnimationCancel(Animator animation) { }
            @Override public void onAnimationRepeat(Animator animation) { }
        });
        cleanLottie.playAnimation();

        String opt = AdConfig.getInstance().getFlowKey();
        adPlacementId = AdConfig.resolveAdId(opt, "");
        loadAd(adPlacementId, new AdLoadCallback(this, adPlacementId));
    }

    /**
     * 关闭按钮点击处理
     */
    private void onCloseClicked(View v) {
        onCloseRequested();
    }

    /**
     * 广告加载回调
     */
    public static class AdLoadCallback implements AdManager2.AdListener {
        private final WeakReference<CleanFlowActivity> activityRef;
        private final String placementId;

        public AdLoadCallback(CleanFlowActivity activity, String placementId) {
            this.activityRef = new WeakReference<>(activity);
            this.placementId = placementId;
        }

        @Override
        public void onShow() {
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementId);
        }
        @Override
        public void onAdLoaded() {
            // 广告加载成功：若未点击关闭，动画仍在播放且已可跳转，则跳转到下一个页面；否则直接打开视频页
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementId);
            CleanFlowActivity activity = activityRef.get();
            if (activity == null || activity.backPressed) {
                AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                Intent record = new Intent(AdManager2.getAppContext(), AdActivity.class);
                record.putExtra(StringDecoder.decode(""), false);
                record.putExtra(StringDecoder.decode(""), placementId);
                AdManager2.getInstance(AdManager2.getAppContext()).getAdController().startPage(AdManager2.getAppContext(), AdActivity.class, record);
            } else {
                if (activity.cleanLottie.isAnimating() && activity.finishRequested) {
                    activity.navigateNext();
                }
            }
        }
        @Override
        public void onError(String errorMessage) {
            // 广告加载失败：若未点击关闭，则跳转到下一个页面
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + errorMessage + StringDecoder.decode("") + placementId);
            CleanFlowActivity activity = activityRef.get();
            if (activity == null || activity.backPressed) return;
            activity.navigateNext();
        }
        @Override
        public void onAdClose() {
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + placementId);
        }
        @Override
        public void onAdClicked() {
            AdCallbackHelper.onAdClicked(this);
        }
    }

    /**
     * 广告交互回调
     */
    public static class AdEventCallback implements AdManager2.RewardListener {
        private final WeakReference<CleanFlowActivity> activityRef;
        private final String placementId;

        public AdEventCallback(CleanFlowActivity activity, String placementId) {
            this.activityRef = new WeakReference<>(activity);
            this.placementId = placementId;
        }

        @Override
        public void onAdShown() {
            
        }

        @Override
        public void onAdClicked() {
            CleanFlowActivity activity = activityRef.get();
            if (activity == null) return;
            EventReporter2.reportWithPage(activity.launchSource, StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public void onRewarded() {

        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onFailed(int arg1, String arg2) {

        }

        @Override
        public void onVerified(boolean arg1) {

        }

        @Override
        public void onLoaded(int arg1, String arg2) {

        }
    }

    /**
     * 跳转到下一个页面（根据广告是否就绪）
     */
    private void navigateNext() {
        AppLog.info(logTag, StringDecoder.decode("") + finishRequested + StringDecoder.decode("") + backPressed);
        if (!finishRequested || navigated) return;
        navigated = true;
        finishRequested = false;
        // 判断广告是否就绪
        boolean adReady = !TextUtils.isEmpty(adPlacementId) &&
                AdManager2.getInstance(this).getAdController().isAdReady(adPlacementId);
        // 阻止后续回调再次触发跳转
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (adReady) {
            // 广告就绪：跳到视频页播放
            Intent record = new Intent(this, AdActivity.class);
            Bundle lastExtra = getIntent().getExtras();
            if (lastExtra != null) {
                record.putExtras(lastExtra);
            }
            if (backPressed) {
                record.putExtra(StringDecoder.decode(""), false);
            }
            record.putExtra(StringDecoder.decode(""), adPlacementId);
            AdManager2.getInstance(this).getAdController().startPage(this, AdActivity.class, record);
            if (backPressed) {
                finish();
            }
        } else {
            // 广告未就绪
            if (backPressed) {
                finish();
            } else {
                Intent results = new Intent(this, FlowResultActivity.class);
                results.putExtra(EXTRA_HAS_AD, !TextUtils.isEmpty(adPlacementId));
                Bundle lastExtra = getIntent().getExtras();
                if (lastExtra != null) {
                    results.putExtras(lastExtra);
                }
                results.putExtra(StringDecoder.decode(""), adPlacementId);
                AdManager2.getInstance(this).getAdController().startPage(this, FlowResultActivity.class, results);
            }
        }
    }

    @Override
    public void onCloseRequested() {
        super.onCloseRequested();
        if (!navigated) {
            backPressed = true;
            finishRequested = true;
            navigateNext();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        tipText = null;
        cleanLottie.cancelAnimation();
        cleanLottie = null;
        adLayout = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        backPressed = false;
        navigated = false;
        finishRequested = false;
        setupViews();
    }

    // 用于后台页收到广播后直接结束
    public static class FinishReceiver extends BroadcastReceiver {
        private final WeakReference<CleanFlowActivity> activityRef;

        public FinishReceiver(CleanFlowActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                CleanFlowActivity activity = activityRef.get();
                if (activity != null) {
                    AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                    activity.finish();
                }
            }
        }
    }
}
