package app.booster.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCNetworkResultDetailInfoActivity;
import com.app.booster.ui.wifi.NetworkDetectResultView;
import com.fl.ad.FLAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityResultBase extends BaseActivity3 implements View.OnClickListener {

    public static final String PAGE_SCAN = StringDecoder.decode("");

    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_DOWNLOAD_VALUE = StringDecoder.decode("");
    public static final String EXTRA_UPLOAD_VALUE = StringDecoder.decode("");
    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    public static final String EXTRA_DOWNLOAD_UNIT = StringDecoder.decode("");
    public static final String EXTRA_UPLOAD_UNIT = StringDecoder.decode("");
    public static final String EXTRA_DATA_SIZE = StringDecoder.decode("");

    public static final String EXTRA_DURATION = StringDecoder.decode("");

    public static final String EXTRA_LEVEL = StringDecoder.decode("");
    public static final String EXTRA_SOURCE_INFO = StringDecoder.decode("");
    public static final String EXTRA_DETAIL_INFO = StringDecoder.decode("");

    private static final int UNUSED_REQUEST_CODE = 151;

    private ScanMode resultType = ScanMode.OUTER_FUNC;
    private int level;
    private String downloadValue;
    private String downloadUnitValue;
    private String uploadValue;
    private String uploadUnitValue;
    private long dataSize;
    private long duration;
    private String sourceInfo;
    private String detailInfo;

    private String sourcePage;
    private TextView unlockButton;
    private boolean rewardInProgress = false;
    private boolean unlocked = false;
    private TextView toastView;

    private void initViews() {

        unlockButton = (TextView) findViewById(R.id.tv_unlock);
        unlockButton.setOnClickListener(this);

        Intent intent = getIntent();
        downloadUnitValue = intent.getStringExtra(EXTRA_DOWNLOAD_UNIT);
        dataSize = intent.getLongExtra(EXTRA_DATA_SIZE, 0);
        duration = intent.getLongExtra(EXTRA_DURATION, 0);
        downloadValue = intent.getStringExtra(EXTRA_DOWNLOAD_VALUE);
        uploadUnitValue = intent.getStringExtra(EXTRA_UPLOAD_UNIT);
        uploadValue = intent.getStringExtra(EXTRA_UPLOAD_VALUE);
        level = intent.getIntExtra(EXTRA_LEVEL, 0);
        detailInfo = intent.getStringExtra(EXTRA_DETAIL_INFO);
        sourceInfo = intent.getStringExtra(EXTRA_SOURCE_INFO);
        toastView = findViewById(R.id.tv_toast);

        String networkSpeed = ModeFactory.getInstance().createForType(3).formatBytes(dataSize);
        int speedInt = networkSpeed.length()-1;
        if (networkSpeed != null) {
            int speed = (int) Float.parseFloat(networkSpeed.substring(0, speedInt));
            int value;
            if (speed < 20) {
                value = 2 * speed;
            } else if (speed < 40) {
                value = (int)(1.5F * speed);
            } else {
                value = (int)(1.3F * speed);
            }
            value = value >= 100 ? 98 : value;
            ((TextView) findViewById(R.id.tv_result_title)).setText(Html.fromHtml(String.format(getResources().getString(R.string.wifi_detect_finished), value + StringDecoder.decode(""))));
        }

        View resultLayout = findViewById(R.id.layout_result);
        ((TextView) resultLayout.findViewById(R.id.tv_download_unit)).setText(R.string.download);
        ((TextView) resultLayout.findViewById(R.id.tv_download_value)).setText(TextUtils.isEmpty(downloadValue) ? StringDecoder.decode("") : downloadValue);
        ((TextView) resultLayout.findViewById(R.id.tv_download_unit_value)).setText(TextUtils.isEmpty(downloadUnitValue) ? StringDecoder.decode("") : downloadUnitValue);
        ((TextView) resultLayout.findViewById(R.id.tv_upload_unit)).setText(R.string.upload);
        ((TextView) resultLayout.findViewById(R.id.tv_upload_value)).setText(TextUtils.isEmpty(uploadValue) ? StringDecoder.decode("") : uploadValue);
        ((TextView) resultLayout.findViewById(R.id.tv_upload_unit_value)).setText(TextUtils.isEmpty(uploadUnitValue) ? StringDecoder.decode("") : uploadUnitValue);

        View actionBar = findViewById(R.id.expandable_action_bar);
        actionBar.findViewById(R.id.back_btn).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View v) {
        if (!rewardInProgress) {
            finish();
        }
    }

    private AdViewHolder createDetectResultView() {
        return new AdViewHolder(new NetworkDetectResultView(this));
    }

    private void showRewardAd() {
        rewardInProgress = true;
        AdManager3.getInstance().loadAdAndNotify(this, StringDecoder.decode(""), null, false, StringDecoder.decode(""), new AdListener2() {
            @Override
            public void onAdClose() {
                setRewardInProgress(SecurityResultBase.this, false);
                getUnlockButton(SecurityResultBase.this).setText(R.string.free_detail);
                getUnlockButton(SecurityResultBase.this).setCompoundDrawables(null, null, null, null);

                callLaunchDetail(SecurityResultBase.this);
            }

            @Override
            public void onAdError(String s) {
                setRewardInProgress(SecurityResultBase.this, false);
                getToastView(SecurityResultBase.this).setVisibility(View.GONE);
                ToastUtils.showToast(SecurityResultBase.this.getString(R.string.reward_video_load_error_str));
            }

            @Override
            public void onAdLoaded() {
                getToastView(SecurityResultBase.this).setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
                AdClickDefaults.onAdClick(this);
            }

            @Override
            public void onAdShow() {
            }
        });
    }

    private void loadAd() {
        ViewGroup container = findViewById(R.id.ad_layout);
        FLAdLoader flAdLoader = new FLAdLoader.Builder(this)
                .setExpressHeight((int) (ScreenUtils2.getScreenWidth() * 0.85))
                .setSlotId(StringDecoder.decode(""))
                .setPlacement(StringDecoder.decode(""))
                .build();
        flAdLoader.setCallback(new AdCallback() {
            @Override
            public void onAdClosed(Tag tag) {
                super.onAdClosed(tag);
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }

            @Override
            public void onAdError(Tag tag) {
                super.onAdError(tag);
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }
        });
        flAdLoader.attachAutoRefreshAd(this, container,
                this::createDetectResultView,
                RiskConfigManager.getConfig(AdConfig2.AdPlacementType.NO_RISK));
    }

    private void reportUnlockClick() {
        try {
            JSONObject extra = new JSONObject();
            extra.put(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLoaderCache.getInstance(this).sendEvent(StringDecoder.decode(""), extra);
        } catch (JSONException e) {

        }
    }

    private void launchDetailActivity() {
        Intent intent = new Intent(this, YXCNetworkResultDetailInfoActivity.class);
        intent.putExtra(EXTRA_DOWNLOAD_VALUE, downloadValue);
        intent.putExtra(EXTRA_UPLOAD_VALUE, uploadValue);
        intent.putExtra(EXTRA_DOWNLOAD_UNIT, downloadUnitValue);
        intent.putExtra(EXTRA_UPLOAD_UNIT, uploadUnitValue);
        intent.putExtra(EXTRA_DATA_SIZE, dataSize);
        intent.putExtra(EXTRA_DURATION, duration);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_DETAIL_INFO, detailInfo);
        intent.putExtra(EXTRA_SOURCE_INFO, sourceInfo);
        startActivityForResult(intent, 34952);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0x8888:
                unlocked = true;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!rewardInProgress) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_unlock:
                reportUnlockClick();
                if (unlocked) {
                    launchDetailActivity();
                } else {
                    toastView.setText(getString(R.string.network_Reward_video_load_str));
                    toastView.setVisibility(View.VISIBLE);
                    showRewardAd();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_security_result);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
        ((TextView)findViewById(R.id.title_text)).setText(getResources().getString(R.string.tab1_name));
        Intent intent = getIntent();
        if (intent != null) {
            String mode = intent.getStringExtra(StringDecoder.decode(""));
            sourcePage = intent.getStringExtra(StringDecoder.decode(""));

            if (!TextUtils.isEmpty(mode)) {
                resultType = ScanMode.valueOf(mode);
            }
        }
        initViews();
        if (BoostApplication.clearPrivacyAgreement()) {
            findViewById(R.id.ad_layout).setVisibility(View.GONE);
            unlockButton.setText(R.string.free_detail);
            unlockButton.setCompoundDrawables(null, null, null, null);
            unlocked = true;
        } else {

            unlockButton.setText(R.string.security_result_lock_btn);
            if (!RiskConfigManager.getConfig(AdConfig2.AdPlacementType.WIFI_RESULT_LEVEL).screenFlag) {
                unlockButton.setCompoundDrawables(null, null, null, null);
                unlocked = true;
            }

            if (!RiskConfigManager.getConfig(AdConfig2.AdPlacementType.WIFI_RESULT_LEVEL).batteryFlag) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            } else {
                getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        SecurityResultBase.callLoadAd(SecurityResultBase.this);
                        return true;
                    }
                });
            }
            if (RiskConfigManager.getConfig(AdConfig2.AdPlacementType.WIFI_RESULT_LEVEL).wifiFlag) {
                AdManager3.getInstance().loadAd5(this, null, AdConfig2.getInstance().getPreloadSlot(), StringDecoder.decode(""));
            }
        }

        AdLoaderCache.getInstance(getApplicationContext()).saveSetting(StringDecoder.decode(""), PAGE_SCAN);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdLoaderCache.reportPairEvent(StringDecoder.decode(""), sourcePage);
    }

    public static TextView getUnlockButton(SecurityResultBase securityResultBase) {
        return securityResultBase.unlockButton;
    }

    public static TextView getToastView(SecurityResultBase securityResultBase) {
        return securityResultBase.toastView;
    }

    public static boolean setRewardInProgress(SecurityResultBase securityResultBase, boolean rewardInProgress) {
        return securityResultBase.rewardInProgress = rewardInProgress;
    }

    public static void callLoadAd(SecurityResultBase securityResultBase) {
        securityResultBase.loadAd();
    }

    public static void callLaunchDetail(SecurityResultBase securityResultBase) {
        securityResultBase.launchDetailActivity();
    }
}
