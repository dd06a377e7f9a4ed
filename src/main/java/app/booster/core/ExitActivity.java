package app.booster.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;

import java.lang.ref.WeakReference;

public class ExitActivity extends PermissionActivity2 {
    public static final int COUNTDOWN_UNIT_MS = 1000;
    private static final int DELAY_TIME_MILLS = 200;
    private static final int MSG_TIME_START = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_LOAD_AD = 2;
    private static final String AD_PLACEMENT = StringDecoder.decode("");


    private String source;
    private LottieAnimationView lottieView;
    private ConstraintLayout contentLayout;
    private TextView exitingText;
    private TextView bottomText;
    private boolean exitAllowed = false;
    private TextView thanksText;
    private ImageView iconView;
    private AutoRefreshAdView adView;
    private FrameLayout adContainer;
    private long startTime;
    private ExitHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        lottieView = findViewById(R.id.lottieAnimationView);
        contentLayout = findViewById(R.id.cl_content);
        exitingText = findViewById(R.id.tv_exitding);
        bottomText = findViewById(R.id.tv_bottom_exit);
        thanksText = findViewById(R.id.tv_thanks);
        iconView = findViewById(R.id.iv_small);
        adView = findViewById(R.id.ad_view);
        adContainer = findViewById(R.id.fl_exit_bg);
        lottieView.setRepeatMode(1);
        lottieView.setRepeatCount(-1);
        lottieView.setSpeed(1f);
        handler = new ExitHandler(this);
        Intent intent = getIntent();
        source = intent.getStringExtra(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(source) && AdManager3.isAdReady2(source) && ConnectionFactory.isConnected(this)) {
            CommonUtils.runAfterPreDraw(adView, this::loadAd);
        } else {
            startCountdown();
        }
    }

    private void startCountdown() {
        contentLayout.setBackgroundColor(getResources().getColor(R.color.color_7AC3FF));
        lottieView.setVisibility(View.VISIBLE);
        exitingText.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        startTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(MSG_TIME_START, DELAY_TIME_MILLS);
    }

    public void showThanks() {
        lottieView.pauseAnimation();
        lottieView.setVisibility(View.GONE);
        exitingText.setVisibility(View.GONE);
        handler.removeMessages(0);
        adView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        contentLayout.setBackgroundColor(getResources().getColor(R.color.color_112682));
        handler.sendEmptyMessageDelayed(MSG_FINISH, 1000);
        exitAllowed = true;
    }

    public void loadAd() {
        ExitAdCallback exitAdCallback = new ExitAdCallback(this);
        AdManager3.getInstance().showAdWithCallback(this, adView, source, AD_PLACEMENT, exitAdCallback);
        handler.sendEmptyMessageDelayed(MSG_FINISH, 5000);
    }

    @Override
    public void onBackPressed() {
        if (exitAllowed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lottieView.cancelAnimation();
    }

    public static class ExitHandler extends Handler {
        private final WeakReference<ExitActivity> activityRef;

        public ExitHandler(ExitActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExitActivity activity = activityRef.get();
            if (activity == null) {
                // 如果弱引用中的对象已被回收，则直接返回
                return;
            }
            switch (msg.what) {
                case MSG_TIME_START:
                    RiskConfigManager.RiskConfig config = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.EXIT_APP_DIALOG);
                    int countdownPageTimerSeconds = config.delaySeconds;
                    if ((System.currentTimeMillis() - activity.startTime) >= (countdownPageTimerSeconds * COUNTDOWN_UNIT_MS)) {
                        activity.showThanks();
                    } else if (AdManager3.isAdReady2(activity.source) && ConnectionFactory.isConnected(activity.getApplication())) {
                        removeMessages(MSG_FINISH);
                        removeMessages(MSG_TIME_START);
                        activity.loadAd();
                    } else {
                        sendEmptyMessageDelayed(MSG_TIME_START, DELAY_TIME_MILLS);
                    }
                    break;
                case MSG_FINISH:
                    activity.finish();
                    break;
            }
        }
    }

    public static class ExitAdCallback extends AdListener3<ExitActivity> {
        public ExitAdCallback(ExitActivity exitActivity) {
            super(exitActivity);
        }

        @Override
        public void onAdLoaded(ExitActivity exitActivity) {
            if (exitActivity != null) {
                exitActivity.bottomText.setVisibility(View.VISIBLE);
                exitActivity.thanksText.setVisibility(View.VISIBLE);
                exitActivity.iconView.setVisibility(View.VISIBLE);
                exitActivity.adView.setVisibility(View.VISIBLE);
                exitActivity.adContainer.setVisibility(View.GONE);
                exitActivity.contentLayout.setBackgroundColor(exitActivity.getResources().getColor(R.color.common_white));
                int bucket = PrefStore2.getInstance().getBucket();
                PrefStore2.getInstance().setBucket(bucket + 1);
                PrefStore2.getInstance().setEndTime(System.currentTimeMillis());
            }
        }

        @Override
        public void onAdClosed(ExitActivity exitActivity) {
            if (exitActivity != null) {
                exitActivity.finish();
            }
        }

        @Override
        public void onAdFailed(ExitActivity exitActivity, String errorCode) {
            if (exitActivity != null) {
                exitActivity.finish();
            }
        }
    }
}
