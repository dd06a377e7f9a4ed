package app.booster.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

public class StorageGrowthFastActivity extends AbstractAdActivity {

    private static final long SIZE_500_MB = 1024 * 1024 * 500L;
    private static final long SIZE_100_MB = 1024 * 1024 * 100L;

    private static final long COUNTDOWN_MILLIS = 1000 * 3L;
    private static final long TICK_MILLIS = 1000L;
    //是否已经加载fragment
    private boolean fragmentShown;

    public static final String  EXTRA_GROWTH_SIZE = StringDecoder.decode("");
    private static final String TAG7 = StorageGrowthFastActivity.class.getSimpleName();
    private ImageView closeButton;
    private TextView confirmText;
    private TextView contentText;


    public FrameLayout fragmentContainer;
    private ConstraintLayout dialogLayout;
    private StorageGrowthFragment dialogFragment;

    private CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_MILLIS) {
        public String  text;

        @Override
        public void onFinish() {
            EventReporter2.reportOnce(trackingKey + StringDecoder.decode(""));

            dialogFragment.getArguments().putBoolean(StringDecoder.decode(""), true);
            commitFragment();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            text = getString(R.string.right_now_deep_clean, millisUntilFinished / TICK_MILLIS + 1);
            confirmText.setText(text);
        }
    };

    //加载广告id
    private String  adId;

    private ConstraintLayout bannerLayout;
    private long    sizeBytes;
    private boolean resumeLogged = false;

    @Override
    public boolean canShowAd() {
        return true;
    }

    private void initViews() {
        fragmentContainer = findViewById(R.id.fl_fragment);
        closeButton = findViewById(R.id.iv_close);
        confirmText = findViewById(R.id.tv_confirm);
        contentText = findViewById(R.id.tv_content);

        adContainer = findViewById(R.id.fl_ad_container);

        dialogLayout = findViewById(R.id.cl_dialog);


        String  desc = getIntent().getStringExtra(StringDecoder.decode(""));


        if (AdConfig.getInstance().getAdMode() == 1) {
            adId = AdManager2.getInstance(getApplication()).getAdConfig().nativeAdId;

        } else {
            adId = AdManager2.getInstance(getApplication()).getAdConfig().interstitialAdId;

        }


        dialogFragment = StorageGrowthFragment.newInstance(autoLoad, getApplicationContext(), desc, adId, placementKey);


        String  formattedSize = FormatUtil.formatBytes(MemoryUtils.randomLong(SIZE_500_MB, SIZE_100_MB) + sizeBytes);
        String  content = String.format(getString(R.string.storage_growth_fast_dialog_content), formattedSize);
        contentText.setText(content);

        closeButton.setOnClickListener((v) -> {
            onCloseClick(desc, v);
        });

        confirmText.setOnClickListener((v) -> {
            onConfirmClick(desc, v);
        });

        if (skipCountdown() && canShowAd2()) {
            commitFragment();
        } else {

            countDownTimer.start();
        }
    }

    private void onCloseClick(String  desc, View v) {
        if (fragmentShown) {
            return;
        }
        CountDownTimer countDownTimer1 = countDownTimer;
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            countDownTimer = null;
        }
        EventReporter2.reportOnce(desc + StringDecoder.decode(""));
        dialogFragment.getArguments().putBoolean(StringDecoder.decode(""), false);
        commitFragment();
    }

    private void onConfirmClick(String  desc, View v) {

        EventReporter2.reportOnce(desc + StringDecoder.decode(""));
        dialogFragment.getArguments().putBoolean(StringDecoder.decode(""), true);
        commitFragment();
    }

    private void commitFragment() {


        if (dialogFragment != null && dialogFragment.isAdded()) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        fragmentShown = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, dialogFragment).commitAllowingStateLoss();
        fragmentContainer.setVisibility(View.VISIBLE);
        dialogLayout.setVisibility(View.GONE);
    }


    @Override
    public void onScreenOff() {
        if (!dialogFragment.adLoaded) {
            requestAd(placementKey, !autoLoad);
        }
    }


    @Override
    public void loadAd() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!canShowAd2()) {
            if (AdConfig.getInstance().getAdMode() == 1) {
                showNativeAd(AdManager2.getInstance(getApplication()).getAdConfig().nativeAdId);
            } else {
                showInterstitialAd(AdManager2.getInstance(getApplication()).getAdConfig().interstitialAdId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (fragmentShown) {
            return;
        }
        CountDownTimer countDownTimer1 = countDownTimer;
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            countDownTimer = null;
        }
        EventReporter2.reportOnce(trackingKey + StringDecoder.decode(""));
        dialogFragment.getArguments().putBoolean(StringDecoder.decode(""), false);
        commitFragment();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            SdkWorkaround.applyOreoWorkaround(this);
        }

        setContentView(R.layout.activity_storage_growth_fast);
        final Intent intent = getIntent();
        if (intent != null) {
            sizeBytes = intent.getLongExtra(EXTRA_GROWTH_SIZE, 0L);

        }
        initViews();

        long[] sizes = SystemInfo2.getInstance(this).getStorageStats();
        long totalBytes = sizes[2];
        AdConfig adConfig = AdConfig.getInstance();
        adConfig.setStorageSize(totalBytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer1 = countDownTimer;
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumeLogged) {
            EventReporter2.reportOnce(trackingKey);
            resumeLogged = true;
        }
    }
}
