package app.booster.core;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

public class LowBatteryActivity2 extends AbstractAdActivity implements View.OnClickListener {

    private static final String LOG_TAG =
            StringDecoder.decode("");

    public static final String EXTRA_KEY =
            StringDecoder.decode("");

    public ConstraintLayout scanningTrashLayout;
    public FrameLayout fragmentContainer;
    public ImageView lowBatteryImage;
    public TextView lowBatteryTip;
    public TextView accelerateButton;
    private TextView batteryLevelText;
    public String entryId2;
    private BatteryFragment fragment;
    private boolean fragmentShown;
    private boolean reported = false;
    private String adSlotId;

    @Override
    public boolean canShowAd() {
        return false;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (AdConfig.getInstance().getAdSourceType() ==1) {
            preloadSecondaryAd(AdManager2.getInstance(this).getAdIds().secondaryAdId);
        } else {
            preloadAd(AdManager2.getInstance(this).getAdIds().preloadAdId);
        }

    }

    private void showAdFragment() {
        if (fragment != null && fragment.isAdded()) {
            return;
        }

        fragmentShown = true;

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment, fragment)
                .commitAllowingStateLoss();
        fragmentContainer.setVisibility(View.VISIBLE);
        scanningTrashLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_accelerate) {
            if (fragmentShown) {
                return;
            }
            EventReporter2.reportOnce(entryId2);
            fragment.getArguments().putBoolean(StringDecoder.decode(""), false);

            showAdFragment();

        } else if (v.getId() == R.id.iv_close) {
            EventReporter2.reportOnce(entryId2);
            if (fragmentShown) {
                return;
            }
            fragment.getArguments().putBoolean(StringDecoder.decode(""), false);
            showAdFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger6.log(LOG_TAG,
                StringDecoder.decode(""));
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == 26) {
            SdkWorkaround.applyOreoWorkaround(this);
        }
        int batteryRemaining = SdkWorkaround.getBatteryLevel(this);

        setContentView(R.layout.activity_low_battery);
        scanningTrashLayout = findViewById(R.id.scanning_trash_layout);
        lowBatteryImage = findViewById(R.id.iv_low_battery);
        lowBatteryTip = findViewById(R.id.tv_low_battery_tip);
        batteryLevelText = findViewById(R.id.tv_battery_level);
        accelerateButton = findViewById(R.id.tv_accelerate);
        accelerateButton.setOnClickListener(this);

        // 获取ad_container复用
        adContainer = findViewById(R.id.ad_container);
        adContainer.setTag(StringDecoder.decode(""));
        findViewById(R.id.iv_close).setOnClickListener(this);

        fragmentContainer = findViewById(R.id.fl_fragment);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }

        String entryId = intent.getStringExtra(LowBatteryActivity2.EXTRA_KEY);
        this.entryId2 = entryId;
        EventReporter2.reportSimple(entryId);
        if (AdConfig.getInstance().getAdSourceType() == 1) {
            adSlotId = AdManager2.getInstance(getApplication()).getAdIds().secondaryAdId;
        } else {
            adSlotId = AdManager2.getInstance(getApplication()).getAdIds().primaryAdId;
        }

        fragment = BatteryFragment.newInstance(fromOutside, getApplicationContext(), entryId,
                adSlotId, this.launchSource);

        if (Build.VERSION.SDK_INT >= 21 && !AdManager2.getInstance(this).isSuppressed()) {
            ActivityManager.TaskDescription taskDescription =
                    new ActivityManager.TaskDescription(null,
                            BitmapFactory.decodeResource(this.getResources(), android.R.drawable.sym_def_app_icon));
            setTaskDescription(taskDescription);
        }

        batteryLevelText.setText(getString(R.string.low_battery_level, batteryRemaining));
        if (batteryRemaining < 30 && batteryRemaining > 20) {
            AdConfig.getInstance().recordLowBatteryThirty();
            lowBatteryImage.setImageResource(R.drawable.icon_normal_battery_thirty);
            accelerateButton.setBackgroundResource(R.drawable.bg_tv_low_battery_thirty);
            lowBatteryTip.setText(R.string.low_battery_normal_thirty_str);
        } else if (batteryRemaining <= 20 && batteryRemaining > 10) {
            AdConfig.getInstance().recordLowBatteryTwenty();
            lowBatteryImage.setImageResource(R.drawable.icon_battery_twenty);
            accelerateButton.setBackgroundResource(R.drawable.bg_tv_low_battery_twenty);
            lowBatteryTip.setText(R.string.low_battery_normal_twenty_str);
        } else if (batteryRemaining <= 10) {
            AdConfig.getInstance().recordLowBatteryTen();
            lowBatteryImage.setImageResource(R.drawable.icon_battery_ten);
            accelerateButton.setBackgroundResource(R.drawable.bg_tv_low_battery_ten);
            lowBatteryTip.setText(R.string.low_battery_normal_ten_str);
        }

    }

    @Override
    public void onScreenOff() {
        if (!fragment.handled) {
            handleExit(launchSource, !fromOutside);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!reported) {
            EventReporter2.reportOnce(entryId2);
            reported = true;
        }

    }

    @Override
    public void onBackPressed() {
        if (fragmentShown) {
            return;
        }
        EventReporter2.reportOnce(entryId2 + StringDecoder.decode(""));

        fragment.getArguments().putBoolean(StringDecoder.decode(""), false);

        showAdFragment();
    }

}
