package app.booster.core;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.xyz.dom.widget.RippleTextView;

public class LowBatteryActivity extends AbstractAdActivity implements View.OnClickListener {
    private static final long COUNTDOWN_MS = 3000;
    private static final long TICK_MS = 1000;
    private String pageUrl;
    private BatteryFragment fragment;
    public ImageView lowBatteryIcon;
    public TextView tipText;
    public RippleTextView accelerateButton;
    private boolean fragmentShown;
    private boolean resumeLogged = false;
    private CountDownTimer countdownTimer = new CountDownTimer(COUNTDOWN_MS, TICK_MS) {
        public String lastText;

        @Override
        public void onTick(long millisUntilFinished) {
            lastText = getString(R.string.launch_save_battery, millisUntilFinished / 1000 + 1);
            accelerateButton.setText(lastText);
        }

        @Override
        public void onFinish() {
            EventReporter2.reportOnce(StringDecoder.a(""));
            fragment.getArguments().putBoolean(StringDecoder.a(""), true);
            showFragment();
        }
    };
    public LinearLayout scanningLayout;
    public FrameLayout fragmentContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            SdkWorkaround.apply(this);
        }

        setContentView(R.layout.activity_low_battery_fast);
        scanningLayout = findViewById(R.id.scanning_trash_layout);
        lowBatteryIcon = findViewById(R.id.iv_low_battery);
        tipText = findViewById(R.id.tv_low_battery_tip);
        accelerateButton = findViewById(R.id.tv_accelerate);
        accelerateButton.setOnClickListener(this);
        adContainer = findViewById(R.id.ad_container);
        findViewById(R.id.iv_close).setOnClickListener(this);
        fragmentContainer = findViewById(R.id.fl_fragment);

        lowBatteryIcon.setImageResource(R.drawable.icon_low_battery_fast);
        tipText.setText(R.string.low_battery_tip_fast);
        accelerateButton.setRippleColor(R.color.color_ED7A2E);

        String bg = getIntent().getStringExtra(StringDecoder.a(""));

        AdConfig config = AdConfig.getInstance();
        int adMode = config.getAdMode();
        if (adMode == 1) {
            pageUrl = AdManager2.getInstance(getApplication()).getAdConfig().secondaryPageUrl;
        } else {
            pageUrl = AdManager2.getInstance(getApplication()).getAdConfig().primaryPageUrl;
        }

        fragment = BatteryFragment.newInstance(preloaded, getApplicationContext(), bg, pageUrl, adSlot);

        accelerateButton.post(this::startRippleEffect);

        if (canShowAd2() && isAdsEnabled()) {
            showFragment();
        } else {
            countdownTimer.start();
        }
    }

    @Override
    public void onLayoutReady() {

    }

    private void startRippleEffect() {
        accelerateButton.startRipple();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumeLogged) {
            EventReporter2.reportOnce(eventName);
            resumeLogged = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAdsEnabled()) return;
        AdConfig config = AdConfig.getInstance();
        int adMode = config.getAdMode();
        if (adMode == 1) {
            showAdByKey(AdManager2.getInstance(this).getAdConfig().secondaryPageUrl);
        } else {
            showInterstitialAd(AdManager2.getInstance(this).getAdConfig().primaryPageUrl);
        }
    }

    @Override
    public void showAd() {
        if (!fragment.ready) {
            loadAd(adSlot, !preloaded);
        }
    }

    private void showFragment() {
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        fragmentShown = true;
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment, fragment)
                .commitAllowingStateLoss();
        fragmentContainer.setVisibility(View.VISIBLE);
        scanningLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (fragmentShown) return;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        EventReporter2.reportOnce(eventName + StringDecoder.a(""));
        fragment.getArguments().putBoolean(StringDecoder.a(""), false);
        showFragment();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_accelerate) {
            EventReporter2.reportOnce(eventName + StringDecoder.a(""));
            fragment.getArguments().putBoolean(StringDecoder.a(""), true);
        } else if (v.getId() == R.id.iv_close) {
            if (fragmentShown) {
                return;
            }
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            EventReporter2.reportOnce(eventName + StringDecoder.a(""));
            fragment.getArguments().putBoolean(StringDecoder.a(""), false);
        }
        showFragment();
    }
}
