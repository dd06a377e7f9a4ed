package app.booster.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.app.booster.view.BatteryView;
import com.orange.apple.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeLockActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String adPlacementKey = StringDecoder.decode("");
    public static final String statusExtraKey = StringDecoder.decode("");
    private static final int MSG_TIME_TICK = 6;
    private static final int MSG_BATTERY_REFRESH = 7;
    private static final int MSG_AD_RETRY = 8;
    private static String logTag = StringDecoder.decode("") + RechargeLockActivity.class.getSimpleName();
    private final LockHandler handler = new LockHandler(this);
    private final AtomicInteger retryCount = new AtomicInteger();
    private String weekText = "";
    private BatteryView lockBatteryView;
    private LottieAnimationView lottieBatteryView;
    private LottieAnimationView lottieStep1, lottieStep2, lottieStep3;
    private TextView batteryLevelText, closeButton, rechargeTip, protectTip,
    tvStep1, tvStep2, tvStep3, rechargeFinishTip;
    private View rechargeStep;
    private ViewGroup adContainer;
    private boolean swipeEnabled;
    private long lastUserTime, lastScreenOnTime, adLoadTime, lastPauseTime;
    private Intent batteryIntent;
    private IntentFilter batteryFilter;
    private int spareHeight;
    private RechargeAdListener adListener;
    private ChargeReceiver screenReceiver;
    private RelativeLayout pageContent;
    private String lockType;
    private ImageView switchView;
    private int styleType;
    private ImageView stepLink1, stepLink2;

    public static boolean hasNavigationBar(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        AppLogger.log(StringDecoder.decode("") + logTag,
            StringDecoder.decode("") + realHeight + StringDecoder.decode("") + displayHeight);
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""));
        int height = 0;
        if (resourceId > 0 && hasNavigationBar(activity)) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    private void initViews() {
        batteryLevelText = (TextView) findViewById(R.id.tv_battery_level);

        lockBatteryView = (BatteryView) findViewById(R.id.lock_battery_view);
        lottieBatteryView = (LottieAnimationView) findViewById(R.id.lottie_battery_view);
        lottieBatteryView.playAnimation();

        lottieStep1 = (LottieAnimationView) findViewById(R.id.lottie_step_1);
        lottieStep2 = (LottieAnimationView) findViewById(R.id.lottie_step_2);
        lottieStep3 = (LottieAnimationView) findViewById(R.id.lottie_step_3);
        stepLink1 = (ImageView) findViewById(R.id.step_link_1);
        stepLink2 = (ImageView) findViewById(R.id.step_link_2);
        rechargeStep = findViewById(R.id.recharge_step);
        rechargeFinishTip = (TextView) findViewById(R.id.recharge_finish_tip);

        tvStep1 = (TextView) findViewById(R.id.tv_1);
        tvStep2 = (TextView) findViewById(R.id.tv_2);
        tvStep3 = (TextView) findViewById(R.id.tv_3);

        int height = ScreenUtils3.getScreenHeight(this);
        int width = ScreenUtils3.getScreenWidth(this);
        int adHeight = (int) (width * 0.85);
        int mainContentHeight = ScreenUtils3.dpToPx(this, 288);

        int bottomHeight = ScreenUtils3.dpToPx(this, 65);
        spareHeight = height - adHeight - mainContentHeight - bottomHeight;
        AppLogger.log(StringDecoder.decode("") + logTag,
            StringDecoder.decode("") + height + StringDecoder.decode("") + adHeight + StringDecoder.decode("")
                + mainContentHeight + StringDecoder.decode("") + bottomHeight + StringDecoder.decode("") + spareHeight
                + StringDecoder.decode("") + hasNavigationBar(this)
                + StringDecoder.decode("") + getNavigationBarHeight(this));

        updateBattery();

        AdManager.getInstance(this).setStateListener(new AdManager.StateListener() {
            @Override
            public void onStateChanged(boolean isCharging) {
                updateBatteryView(isCharging);
            }
        });

        updateBatteryView(AdManager.powerType.equalsIgnoreCase(AdManager.POWER_TYPE_TARGET));
    }

    private void initSwipe() {
        FloatMath.wrap(this)
            .removeAllConsumers()
            .addConsumer(new SwipeConsumer(this))
            .M2(0.5f)
            .v(swipeEnabled ? 3 : 1)
            .d(SwipeConsumer.class)
            .r1()
            .b(new SwipeListener() {
                @Override
                public void e(SmartSwipeWrapper wrapper, SwipeLayout swipeDirection, int swipeProgress) {
                    super.e(wrapper, swipeDirection, swipeProgress);
                    if (swipeEnabled) {
                        int level = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
                        String type;
                        if (AdManager.powerType.equalsIgnoreCase(AdManager.POWER_TYPE_TARGET)) {
                            if (level == 100) {
                                type = StringDecoder.decode("");
                            } else {
                                type = StringDecoder.decode("");
                            }
                        } else {
                            type = StringDecoder.decode("");
                        }

                        String content = "";
                        if (1 == swipeProgress) {
                            content = StringDecoder.decode("");
                        } else if (2 == swipeProgress) {
                            content = StringDecoder.decode("");

                            if (AppLogger.enabled) {
                                AppLogger.log(logTag, StringDecoder.decode("") + AdManager.ACTION_RECHARGE
                                    + StringDecoder.decode("") + type);
                            }

                            Intent intent = new Intent();
                            intent.setAction(AdManager.ACTION_RECHARGE);
                            intent.putExtra(StringDecoder.decode(""), type);
                            sendBroadcast(intent);
                        }

                        StatsReporter.reportAction(RechargeLockActivity.this, content, type);
                    }
                    finish();
                }
            });
    }

    private void updateBatteryView(boolean isCharging) {
        AppLogger.log(StringDecoder.decode("") + logTag, StringDecoder.decode("") + isCharging);

        batteryIntent = registerReceiver(null, batteryFilter);
        int level = batteryIntent.getIntExtra(StringDecoder.decode(""),
            -1);

        if (isCharging) {
            rechargeFinishTip.setVisibility(View.GONE);

            if (spareHeight > 0) {
                rechargeStep.setVisibility(View.VISIBLE);
            }

            if (level == 100) {
                rechargeTip.setText(R.string.recharge_filled);
                protectTip.setText(R.string.recharge_protect_finished);
            } else {
                rechargeTip.setText(R.string.recharge_pretecting);
                protectTip.setText(R.string.recharge_protect_fast);
            }
        } else {
            long startTime = BatteryPrefs.getInstance(this).getStartTime();
            long now = System.currentTimeMillis();
            long interval = now - startTime;
            int startBattery = BatteryPrefs.getInstance(this).getStartLevel();
            int addBattery = level - startBattery;

            AppLogger.log(StringDecoder.decode("") + logTag, StringDecoder.decode("") + startTime
                + StringDecoder.decode("") + interval + StringDecoder.decode("") + startBattery
                + StringDecoder.decode("") + addBattery);

            if (spareHeight > 0 && startTime > 0 && interval > 0 && startBattery > 0 && addBattery > 0) {
                rechargeFinishTip.setVisibility(View.VISIBLE);

                long chargeTime = interval;
                long hours = chargeTime / (3600 * 1000);
                chargeTime %= 3600 * 1000;
                long mins = chargeTime / (60 * 1000);
                chargeTime %= (60 * 1000);
                long secs = chargeTime / 1000;
                String hoursStr = "";
                if (hours > 0) {
                    hoursStr = hours + getResources().getString(R.string.hour);
                }
                String timeStr = StringDecoder.decode("") + hoursStr + mins + StringDecoder.decode("") + secs + StringDecoder.decode("") + addBattery + StringDecoder.decode("");
                rechargeFinishTip.setText(timeStr);
            }

            rechargeStep.setVisibility(View.GONE);
            rechargeTip.setText(R.string.recharge_finished);
            protectTip.setText(R.string.recharge_protect_finished);
        }
    }

    private void updateBattery() {

        batteryIntent = registerReceiver(null, batteryFilter);
        int level = batteryIntent.getIntExtra(StringDecoder.decode(""),
            -1);
        int scale = batteryIntent.getIntExtra(StringDecoder.decode(""),
            -1);
        lockBatteryView.setLevel((int) ((100 * level) / scale));

        batteryLevelText.setText("" + level);
        handler.sendEmptyMessageDelayed(MSG_BATTERY_REFRESH, 10 * 1000);
        AppLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + level + StringDecoder.decode("") + scale);

        if (AdManager.powerType.equalsIgnoreCase(AdManager.POWER_TYPE_TARGET)) {
            rechargeFinishTip.setVisibility(View.GONE);
            if (spareHeight > 0) {
                rechargeStep.setVisibility(View.VISIBLE);
            }

            if (level == 100) {
                rechargeTip.setText(R.string.recharge_filled);
                protectTip.setText(R.string.recharge_protect_finished);
            } else {
                rechargeTip.setText(R.string.recharge_pretecting);
                protectTip.setText(R.string.recharge_protect_fast);
            }
        } else {
            rechargeTip.setText(R.string.recharge_finished);
            protectTip.setText(R.string.recharge_protect_finished);
            rechargeStep.setVisibility(View.GONE);
        }


        if (level < 80) {
            lottieStep3.setVisibility(View.GONE);
            if (lottieStep3.isAnimating()) {
                lottieStep3.pauseAnimation();
            }

            lottieStep2.setVisibility(View.GONE);
            if (lottieStep2.isAnimating()) {
                lottieStep2.pauseAnimation();
            }

            lottieStep1.playAnimation();
            stepLink1.setImageResource(R.drawable.battery_step_link);
            stepLink2.setImageResource(R.drawable.battery_step_link);

            tvStep2.setTextColor(0xFF30566F);
            tvStep3.setTextColor(0xFF30566F);

        } else if (level < 95) {
            lottieStep3.setVisibility(View.GONE);
            if (lottieStep3.isAnimating()) {
                lottieStep3.pauseAnimation();
            }
            if (lottieStep1.isAnimating()) {
                lottieStep1.pauseAnimation();
            }
            lottieStep2.playAnimation();

            stepLink1.setImageResource(R.drawable.battery_step_link_foucs);
            stepLink2.setImageResource(R.drawable.battery_step_link);

            tvStep3.setTextColor(0xFF30566F);
        } else {
            if (lottieStep2.isAnimating()) {
                lottieStep2.pauseAnimation();
            }
            if (lottieStep1.isAnimating()) {
                lottieStep1.pauseAnimation();
            }
            lottieStep3.setVisibility(View.VISIBLE);
            lottieStep3.playAnimation();

            stepLink1.setImageResource(R.drawable.battery_step_link_foucs);
            stepLink2.setImageResource(R.drawable.battery_step_link_foucs);
        }
    }


    private void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
            screenReceiver = new ChargeReceiver(this);
            registerReceiver(screenReceiver, filter);
        }
    }

    private void reportScreenOn() {
        PowerManager pm = ContextCompat.getSystemService(this, PowerManager.class);
        if (pm.isScreenOn()) {
            if (System.currentTimeMillis() - lastScreenOnTime > 1000L) {
                JSONObject json = new JSONObject();
                try {
                    json.put(StringDecoder.decode(""), AdManager.SCREEN_ON_VALUE);
                } catch (JSONException e) {
                }
                StatsReporter.logEvent(getApplicationContext(), 3);
                StatsReporter.logEventJson(getApplicationContext(), StringDecoder.decode(""), json);
                lastScreenOnTime = System.currentTimeMillis();
            }
        }

    }

    private void requestAdWithRetry() {
        if (retryCount.incrementAndGet() > 3) {
            return;
        }

        if (AppLogger.enabled) {
            AppLogger.log(logTag, StringDecoder.decode("") + retryCount.get());
        }

        requestAd();
    }

    private void requestAd() {
        if (AppLogger.enabled) {
            AppLogger.log(logTag, StringDecoder.decode("") + styleType);
        }

        if (styleType == 1) {
            AdManager.getInstance(this).loadAdToContainer(this, adContainer, lockType, adPlacementKey, adListener);
        } else if (styleType == 2) {
            AdManager.getInstance(this).loadAdToContainer(this, adContainer, lockType, adPlacementKey, adListener);
        } else {
            AdManager.getInstance(this).loadAdWithPlacement(this, adContainer, lockType,
                StringDecoder.decode(""), false, adListener);
        }
    }

    public void updateTime() {
        Calendar cal = Calendar.getInstance();
        String minute = String.format(StringDecoder.decode(""), cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE));
        TextView label = findViewById(R.id.lock_screen_current_time);
        label.setText(minute);
        handler.sendEmptyMessageDelayed(MSG_TIME_TICK, 1000);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void enableFullscreenFlag() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int bits = 1 << 26;
        layoutParams.flags |= bits;
        window.setAttributes(layoutParams);
    }

    public void updateDateText() {

        long time = System.currentTimeMillis();
        String dateStr, weekStr;

        dateStr = DateUtils.formatDateTime(this, time,
            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR);
        weekStr = DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_WEEKDAY);

        weekText = weekStr;

        TextView dateLabel = findViewById(R.id.lock_screen_date_day);
        TextView weekDayLabel = findViewById(R.id.lock_screen_week_day);

        dateLabel.setText(dateStr);
        weekDayLabel.setText(weekStr);
    }

    @Override
    public void finish() {
        super.finish();
        LockRecord.stop(lockType);

        if (LockRecord.isActive(lockType)) {
            AdManager.getInstance(getApplication()).onLockFinished(lockType);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock_screen_switch) {
            closeButton.setVisibility(closeButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tx_close) {
            AdManager.getInstance(this).dismissAd(this);
            closeButton.setVisibility(View.GONE);
        } else if (id == R.id.page_content) {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils3.setupWindow(this);
        AdManager.adAutoLoad = false;
        AdManager.adPosition = 2;
        AdManager.adPriority = 4;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        enableFullscreenFlag();
        setContentView(R.layout.activity_recharge);
        Window window = getWindow();
        int flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        window.addFlags(flags);

        if (DeviceChecker.isSupportedDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        window.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setShowWhenLocked(true);
        }

        registerScreenReceiver();

        LockConfig lockConfig = AdManager.getInstance(this).getLockConfig(AdManager.LOCK_TYPE_DEFAULT);
        Object show = AdManager.getInstance(this).getSettings().get(StringDecoder.decode(""));
        // Only an explicit false setting together with an enabled config turns this on
        swipeEnabled = (show != null && !((Boolean) show)) && lockConfig.enabled;


        styleType = lockConfig.style;
        if (styleType == 1) {
            lockType = AdManager.LOCK_TYPE_FIRST;
        } else if (styleType == 2) {
            lockType = AdManager.LOCK_TYPE_SECOND;
        } else {
            lockType = AdManager.LOCK_TYPE_DEFAULT;
        }

        LockRecord.start(lockType);

        initSwipe();

        updateDateText();
        updateTime();
        batteryLevelText = (TextView) findViewById(R.id.tv_battery_level);

        adContainer = (ViewGroup) findViewById(R.id.lock_screen_ad);
        protectTip = (TextView) findViewById(R.id.recharge_protect_tip);

        switchView = (ImageView) findViewById(R.id.lock_screen_switch);
        closeButton = (TextView) findViewById(R.id.tx_close);
        pageContent = (RelativeLayout) findViewById(R.id.page_content);

        switchView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        pageContent.setOnClickListener(this);

        rechargeTip = (TextView) findViewById(R.id.recharge_tip);

        batteryFilter = new IntentFilter(StringDecoder.decode(""));
        batteryIntent = registerReceiver(null, batteryFilter);

        if (swipeEnabled) {

            protectTip.setVisibility(View.VISIBLE);

            int level = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
            if (AdManager.powerType.equalsIgnoreCase(AdManager.POWER_TYPE_TARGET)) {
                if (level == 100) {
                    StatsReporter.reportAction(this, StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    StatsReporter.reportAction(this, StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } else {
                StatsReporter.reportAction(this, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        initViews();

        BatteryPrefs.getInstance(this).setStartTime(System.currentTimeMillis());

        adListener = new RechargeAdListener(this);
        requestAd();
    }

    @Override
    public void onDestroy() {
        AdManager.getInstance(getApplication()).setStateListener(null);
        handler.removeCallbacksAndMessages(null);

        AdManager.release(this);

        if (lottieBatteryView != null && lottieBatteryView.isAnimating()) {
            lottieBatteryView.pauseAnimation();
            lottieBatteryView = null;
        }

        if (lottieStep1 != null && lottieStep1.isAnimating()) {
            lottieStep1.pauseAnimation();
            lottieStep1 = null;
        }

        if (lottieStep2 != null && lottieStep2.isAnimating()) {
            lottieStep2.pauseAnimation();
            lottieStep2 = null;
        }

        if (lottieStep3 != null && lottieStep3.isAnimating()) {
            lottieStep3.pauseAnimation();
            lottieStep3 = null;
        }

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Search and back keys are swallowed on the lock screen
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (AppLogger.enabled) {
            AppLogger.log(logTag, StringDecoder.decode(""));
        }

        if (isFinishing()) {
            return;
        }

        long now = System.currentTimeMillis();
        if (lastPauseTime == 0) {
            lastPauseTime = now;
        } else {

            if (now - lastPauseTime > TimeUnit.SECONDS.toMillis(10L) || retryCount.get() > 3) {

                if (AppLogger.enabled) {
                    AppLogger.log(logTag, StringDecoder.decode(""));
                }

                retryCount.set(0);
                requestAd();
                lastPauseTime = now;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreenOn();

        long now = System.currentTimeMillis();

        if (retryCount.get() > 3
            || (adLoadTime > 0 && now - adLoadTime > TimeUnit.MINUTES.toMillis(20))) {

            if (AppLogger.enabled) {
                AppLogger.log(logTag, StringDecoder.decode(""));
            }

            retryCount.set(0);
            requestAd();
        }
    }

    @Override
    public void onStop() {
        closeButton.setVisibility(View.GONE);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        if (Build.VERSION.SDK_INT >= 21) {
            finishAndRemoveTask();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    public static class ChargeReceiver extends BroadcastReceiver {

        public WeakReference<RechargeLockActivity> activityRef;

        public ChargeReceiver(RechargeLockActivity activity) {
            activityRef = new WeakReference<RechargeLockActivity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            RechargeLockActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (LockIntents.matchesPrimaryOrSecondaryIntent(intent)
                && System.currentTimeMillis() - activity.lastUserTime > 1000L) {

                if (AdManager.powerType.equalsIgnoreCase(AdManager.POWER_TYPE_TARGET)) {
                    int level = activity.batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
                    if (level == 100) {
                        StatsReporter.reportAction(activity, StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        StatsReporter.reportAction(activity, StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                } else {
                    StatsReporter.reportAction(activity, StringDecoder.decode(""), StringDecoder.decode(""));
                }

                activity.lastUserTime = System.currentTimeMillis();
            }
        }
    }

    public static final class RechargeAdListener implements AdManager.AdListener {
        private final WeakReference<RechargeLockActivity> activityRef;

        public RechargeAdListener(RechargeLockActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdFailed() {
            if (AppLogger.enabled) {
                AppLogger.log(logTag, StringDecoder.decode(""));
            }

            RechargeLockActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            if (activity.isDestroyed()) {
                return;
            }

            activity.handler.sendEmptyMessageDelayed(MSG_AD_RETRY, TimeUnit.SECONDS.toMillis(1));
        }

        @Override
        public void onAdLoaded() {
            if (AppLogger.enabled) {
                AppLogger.log(logTag, StringDecoder.decode(""));
            }

            RechargeLockActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.adLoadTime = System.currentTimeMillis();
            activity.retryCount.set(0);
        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdClosed() {

        }
    }

    public static class LockHandler extends Handler {
        private final WeakReference<RechargeLockActivity> activityRef;

        public LockHandler(RechargeLockActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RechargeLockActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            if (activity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                case MSG_TIME_TICK:
                    activity.updateTime();
                    break;

                case MSG_BATTERY_REFRESH:
                    activity.updateBattery();
                    break;

                case MSG_AD_RETRY:
                    activity.handler.removeMessages(MSG_AD_RETRY);
                    activity.requestAdWithRetry();
                    break;
            }
        }
    }
}
