package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class FlowResultActivity extends BaseAdActivity {

    public FlowResultActivity() {
    }

    private boolean adShown = false;
    private boolean videoFlow = false;
    private FrameLayout adLayout;
    private String adId;
    private TextView tipText;
    private String entryPoint;

    public static boolean isAdShown(FlowResultActivity activity) {
        return activity.adShown;
    }
    private String randomNumber(int base, int max, String format) {
        double random = base + Math.random() * (max - base + 1);

        if (StringDecoder.decode("").equals(format)) {
            return String.format(format, (int) random);
        } else if (StringDecoder.decode("").equals(format)) {
            return String.format(format, random);
        } else {
            return String.valueOf((int) random);
        }
    }
    private void setupViews() {
        tipText = findViewById(R.id.tip_text);
        adLayout = findViewById(R.id.ad_layout);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        AdConfig.AdConfigItem adConfig = AdConfig.items.get(StringDecoder.decode(""));
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            }
        }, (long) (adConfig.delaySeconds * 1000));
        Intent intent = this.getIntent();
        videoFlow = intent.getBooleanExtra(StringDecoder.decode(""), false);
        entryPoint = intent.getStringExtra(StringDecoder.decode(""));

        // Map the launch source to the group of its result message.
        int sourceIndex;
        switch (launchSource.hashCode()) {
            case -1621269193:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 13 : -1;
                break;
            case -1543197397:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case -1414900152:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case -1232899056:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 10 : -1;
                break;
            case -781942378:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 9 : -1;
                break;
            case -439292040:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case 2064:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case 2065:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 2095:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 2096:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case 26280945:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case 552887330:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 12 : -1;
                break;
            case 909268114:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 999912025:
                sourceIndex = launchSource.equals(StringDecoder.decode("")) ? 11 : -1;
                break;
            default:
                sourceIndex = -1;
                break;
        }

        String text = "";
        switch (sourceIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                text = getString(R.string.five_clean_auto_clean_finish, randomNumber(5, 100, StringDecoder.decode("")));
                getString(R.string.five_trash_clean_title);
                break;
            case 4:
                text = getString(R.string.five_clean_wifi_finish, randomNumber(5, 30, StringDecoder.decode("")));
                getString(R.string.five_trash_net_title);
                break;
            case 5:
            case 6:
                text = getString(R.string.five_clean_install_finish, randomNumber(1, 20, StringDecoder.decode("")));
                getString(R.string.five_trash_boost_title);
                break;
            case 7:
                text = getString(R.string.five_clean_uninstall_finish, randomNumber(1, 20, StringDecoder.decode("")));
                getString(R.string.five_trash_clean_title);
                break;
            case 8:
                text = getString(R.string.five_clean_lock_clean_finish, randomNumber(5, 100, StringDecoder.decode("")));
                getString(R.string.five_trash_clean_title);
                break;
            case 9:
                text = getString(R.string.five_clean_mem_clean_finish, randomNumber(5, 30, StringDecoder.decode("")));
                getString(R.string.five_trash_boost_title);
                break;
            case 10:
                text = getString(R.string.five_clean_storage_clean_finish, randomNumber(1, 10, StringDecoder.decode("")));
                getString(R.string.five_trash_clean_title);
                break;
            case 11:
            case 12:
                text = getString(R.string.five_clean_battery_finish, randomNumber(5, 20, StringDecoder.decode("")));
                getString(R.string.five_trash_battery_title);
                break;
            case 13:
                String chargeState = intent.getStringExtra(StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(chargeState)) {
                    text = getString(R.string.five_clean_recharging_finish);
                    getString(R.string.five_trash_recharging_title);
                } else if (StringDecoder.decode("").equals(chargeState)) {
                    text = getString(R.string.five_clean_recharge_done_finish);
                    getString(R.string.five_trash_recharge_down_title);
                }
                break;
        }

        tipText.setText(text);
        AdConfig3 adConfig3 = AdManager2.getInstance(this).getAdConfig();
        adId = AdConfig.getOrDefault(AdConfig.getSettings().getPlacement(), "");
        this.loadAd(adId, new InsertAdLoader(this, launchSource, videoFlow, adId));

        adLayout.setTag(StringDecoder.decode(""));
        showAdInto(adConfig3.placement, adLayout, launchSource + StringDecoder.decode(""), new AdCallback(this));

    }

    public static class InsertAdLoader implements AdManager2.AdListener {
        private WeakReference<FlowResultActivity> activityRef;
        private String placement;
        private String source;
        private boolean videoFlow;

        public InsertAdLoader(FlowResultActivity activity, String source, boolean videoFlow, String placement) {
            this.activityRef = new WeakReference<>(activity);
            this.videoFlow = videoFlow;
            this.source = source;
            this.placement = placement;
        }

        @Override
        public void onAdLoaded() {
            FlowResultActivity activity = activityRef.get();
            AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode("") + videoFlow);
            if (!videoFlow && AdManager2.getInstance(activity).getAdController().isAdReady(placement)) {
                if (activity == null || ((activity.isFinishing() || activity.isDestroyed()) && !isAdShown(activity))) {
                    AppLog.info(OrderRouter.TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                    Context context = AdManager2.getAppContext();
                    Intent intent = new Intent(context, AdActivity.class);
                    intent.putExtra(StringDecoder.decode(""), source);
                    intent.putExtra(StringDecoder.decode(""), placement);
                    AdManager2.getInstance(context).getAdController().showAd(context, AdActivity.class, intent);
                }
            }
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.handleClick(this);
        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onError(String msg) {

        }
    }
    private void onCloseClick(View v) {
        onBackPressed();
    }

    private void goNext() {
        AppLog.info(logTag, StringDecoder.decode("") + videoFlow + StringDecoder.decode("") + adShown);
        if (videoFlow) {
            Intent intent = new Intent(this, AdActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.putExtra(StringDecoder.decode(""), false);
            intent.putExtra(StringDecoder.decode(""), entryPoint);
            intent.putExtra(StringDecoder.decode(""), adId);

            AdManager2.getInstance(this).getAdController().showAd(this, AdActivity.class, intent);
        } else if(!TextUtils.isEmpty(adId)){
            if (AdManager2.getInstance(this).getAdController().isAdReady(adId)) {
                AppLog.info(logTag, StringDecoder.decode("") + adShown);
                adShown = true;
                Intent intent = new Intent(this, AdActivity.class);
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    intent.putExtras(extras);
                }
                intent.putExtra(StringDecoder.decode(""), adId);

                AdManager2.getInstance(this).getAdController().showAd(this, AdActivity.class, intent);
            }
        }
        finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        goNext();
    }

    @Override
    public void onBackPressed() {
        goNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            SdkWorkaround.apply(this);
        }
        setContentView(R.layout.activity_flow_result);
        setupViews();
        EventReporter2.reportWithPage(launchSource, StringDecoder.decode(""),StringDecoder.decode(""));

    }
    public static class AdCallback implements AdManager2.RewardListener {
        private WeakReference<FlowResultActivity> activityRef;

        public AdCallback(FlowResultActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdClicked() {
            FlowResultActivity activity = activityRef.get();
            if (activity != null) {
                EventReporter2.reportWithPage(activity.launchSource, StringDecoder.decode(""),StringDecoder.decode(""));
            }
        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onAdShown() {

        }

        @Override
        public void onLoadFailed(int i, String s) {

        }

        @Override
        public void onAdLoaded(int i, String s) {

        }

        @Override
        public void onRewarded() {

        }

        @Override
        public void onRewardVerified(boolean b) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.info(logTag, StringDecoder.decode(""));
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        sendBroadcast(intent);
    }
}
