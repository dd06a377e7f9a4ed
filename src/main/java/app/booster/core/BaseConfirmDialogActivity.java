package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xyz.dom.R;
import com.xyz.dom.widget.RippleTextView;

import java.lang.ref.WeakReference;

public abstract class BaseConfirmDialogActivity extends AbstractAdActivity {

    private static final String EXTRA_KEY = StringDecoder.decode("");
    private static final String TAG4 = BaseConfirmDialogActivity.class.getSimpleName();
    private static final String EXTRA_NAME = StringDecoder.decode("");

    private static final long FILE_SIZE_BYTES = 50L * 1024L;
    private static final long SIZE_STEP_BYTES = 50L;

    private static final int MSG_FINISH = 454;
    private static final int MSG_SHOW_FRAGMENT = 455;
    private static final int MSG_HIDE_VIEWS = 456;
    private static final int MSG_LOAD_AD = 457;

    public ConstraintLayout rootView;         // 根布局
    public ImageView closeButton;             // 全屏关闭按钮
    public ConstraintLayout contentLayout;    // 内容区域
    
    public ConstraintLayout dialogLayout;     // 弹窗布局
    public ImageView dialogIcon;              // 弹窗图标
    public TextView dialogTitle;              // 弹窗标题
    public TextView dialogContent;               // 弹窗文本内容
    public RippleTextView confirmButton;          // 确认按钮
    public ImageView dialogCloseButton;       // 弹窗关闭按钮

    public boolean transitioning = false;
    public static int DISPLAY_DELAY_MILLIS = 2 * 1000;

    private String adSlot;

    private ConfirmActionReceiver actionReceiver;

    private final DialogHandler handler = new DialogHandler(this);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isAdsEnabled()) {
            adSlot = getAdBaseSlot();
            if (AdConfig.getInstance().getAdDisplayMode() == 1) {
                showNativeInterstitialAd(this.getPrimaryPlacement());
            } else {
                showInterstitialAd(getFallbackPlacement());
            }
        }
    }

    public abstract String getAdBaseSlot();

    public abstract Fragment createContentFragment();
    public abstract String getFallbackPlacement();
    public abstract String getSecondaryPlacement();
    public abstract String getFragmentPlacement();

    @Override
    public void loadAd() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure delay based on ad availability
        if (canShowAd2() && isAdsEnabled()) {
            if(AdManager2.getInstance(getApplication()).getAdConfig().delayedAdKey.equals(adKey)) {
                DISPLAY_DELAY_MILLIS = 500;
            }else{
                DISPLAY_DELAY_MILLIS = 0;
            }

        } else {
            DISPLAY_DELAY_MILLIS = 2 * 1000;
        }

        hideSystemUi();
        setContentView(R.layout.activity_scenecn_clean_confirm_dialog);
        
        bindViews();
        setupListeners();
        showInterstitialIfNeeded();
        EventReporter2.reportSimple(placement);

    }

    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(flags);
    }

    private void bindViews() {
        rootView = findViewById(R.id.root_view);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        adContainer = findViewById(R.id.fl_ad_container);
        dialogLayout = findViewById(R.id.cl_dialog);
        dialogIcon = findViewById(R.id.iv_dialog_icon);
        dialogTitle = findViewById(R.id.tv_dialog_title);
        dialogContent = findViewById(R.id.tv_dialog_content);
        confirmButton = findViewById(R.id.tv_dialog_confirm);
        dialogCloseButton = findViewById(R.id.iv_dialog_close);

        // Show content fragment only if ads are disabled or unavailable
        if (isAdsEnabled() && canShowAd2()) {
            contentLayout.setVisibility(View.GONE);
            dialogLayout.setVisibility(View.GONE);
        } else {
            showContentFragment();
        }
    }

    private void setupListeners() {
       
    }

    private void showInterstitialIfNeeded() {
        AdManager2 adManager = AdManager2.getInstance(getApplication());
        AdManager2.AdController adController = adManager.getAdController();
        if (!this.needsCleanup) {
            AdConfig.AdConfigItem config = AdConfig.placementConfigs.get(this.placement);
            if (config != null) {
                if (config.showMode == 1 || config.showMode == 2 && !adManager.isEnabled()) {
                    adController.showAdInContainer(this, getAdPlacement(), adContainer,true, 
                            new AdLogListener(getAdPlacement()), null, getAdBaseSlot());
                }
            } else {
                EventReporter2.reportPayload(this.placement, this.getClass().getSimpleName());
            }
        }
    }

    private void registerActionReceiver() {
        IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
        actionReceiver = new ConfirmActionReceiver(this);
        registerReceiver(actionReceiver, filter);
    }

    @Override
    public void loadContent() {
        if (!this.transitioning) {
            showAd(adKey, !this.needsCleanup);
        }
    }

    @Override
    public void onBackPressed() {
        if (!this.transitioning && (contentLayout == null || contentLayout.getVisibility() == View.VISIBLE)) {
            if (needsCleanup) {
                requestAdLoad();
            } else {
                requestFragmentSwap();
            }
        }
    }

    public void showContentFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, createContentFragment())
                .commitAllowingStateLoss();
    }

    public String getSizeText() {
        return MemoryUtils.randomSizeText(FILE_SIZE_BYTES, SIZE_STEP_BYTES);
    }


    public void requestAdLoad() {
        if (handler.hasMessages(MSG_LOAD_AD)) {
            handler.removeMessages(MSG_LOAD_AD);
        }
        handler.sendEmptyMessage(MSG_LOAD_AD);
    }

    public void requestAdLoadDelayed(long delayMillis) {
        handler.sendEmptyMessageDelayed(MSG_LOAD_AD, delayMillis);
    }

    public void requestFragmentSwap() {
        if (handler.hasMessages(MSG_SHOW_FRAGMENT)) {
            handler.removeMessages(MSG_SHOW_FRAGMENT);
        }
        handler.sendEmptyMessage(MSG_SHOW_FRAGMENT);
    }

    public void requestFragmentSwapDelayed(long delayMillis) {
        handler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, delayMillis);
    }

    public String getAdPlacement() {
        return AdManager2.getInstance(getApplication()).getAdConfig().adPlacement;
    }
    public String getPrimaryPlacement() {
        return AdManager2.getInstance(this).getAdConfig().primaryPlacement;
    }
    public void loadAdInternal() {
        this.transitioning = true;
        AdManager2 adManager = AdManager2.getInstance(getApplication());
        this.adSlot = getAdBaseSlot() + StringDecoder.decode("");
        if (adManager.getAdController().isAdReady(this.adKey)) {
            adManager.getAdController().showNative(this, this.adKey, null, false, adSlot, new AdCallback(this), placement);
        } else {
            handler.sendEmptyMessage(MSG_FINISH);
        }
    }

    public void showFragment() {
        this.transitioning = true;
        FragmentManager fm = getSupportFragmentManager();
         Fragment fragment = OpenResultFragment.newInstance(this.adKey, getAdPlacement(), getSecondaryPlacement(), getFragmentPlacement(), this.placement);
        fm.beginTransaction()
            .replace(R.id.fragment_container, (Fragment) fragment)
            .commitAllowingStateLoss();
            handler.sendEmptyMessageDelayed(MSG_HIDE_VIEWS, 500);
    }

    public void unregisterActionReceiver() {
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

        if (confirmButton != null) {
            confirmButton.stopRipple();
        }
    }
    
    /**
     * Handler for managing activity lifecycle messages
     */
    public static class DialogHandler extends Handler {
        private final WeakReference<BaseConfirmDialogActivity> activityRef;

        public DialogHandler(BaseConfirmDialogActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseConfirmDialogActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_FINISH:
                    activity.finish();
                    break;
                case MSG_SHOW_FRAGMENT:
                    activity.showFragment();
                    break;
                case MSG_LOAD_AD:
                    activity.loadAdInternal();
                    break;
                case MSG_HIDE_VIEWS:    
                    activity.contentLayout.setVisibility(View.GONE);
                    activity.dialogLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Ad callback handler
     */
    public static class AdCallback implements AdManager2.AdListener {
        private final WeakReference<BaseConfirmDialogActivity> activityRef;

        public AdCallback(BaseConfirmDialogActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdClose() {
            BaseConfirmDialogActivity activity = activityRef.get();
            if (activity == null) return;

            activity.rootView.setVisibility(View.GONE);
            activity.handler.sendEmptyMessageDelayed(MSG_FINISH, 100);
        }

        @Override
        public void onError(String errorMessage) {

            BaseConfirmDialogActivity activity = activityRef.get();
            if (activity == null) return;

            if(StringDecoder.decode("").equals(activity.placement)){
                EventReporter2.reportWithNumber(StringDecoder.decode(""), activity.adKey,StringDecoder.decode(""),1);
            }

            activity.rootView.setVisibility(View.GONE);
            activity.handler.sendEmptyMessageDelayed(MSG_FINISH, 100);
        }

        @Override
        public void onShow() {

            BaseConfirmDialogActivity activity = activityRef.get();
            if (activity == null) return;
            
                String placement = activity.placement;
                if (placement != null) {
                    if (placement.equals(StringDecoder.decode(""))) {
                        AdConfig.getInstance().recordCleanAdShowTime();
                        AdConfig.getInstance().incrementCleanAdShowCount();
                    } else if (placement.equals(StringDecoder.decode(""))) {
                        AdConfig.getInstance().recordBoostAdShowTime();
                        AdConfig.getInstance().incrementBoostAdShowCount();
                    } else if (placement.equals(StringDecoder.decode(""))) {
                        AdConfig.getInstance().recordBatteryAdShowTime();
                        AdConfig.getInstance().incrementBatteryAdShowCount();
                    } else if (placement.equals(StringDecoder.decode(""))) {
                        AdConfig.getInstance().recordCoolAdShowTime();
                        AdConfig.getInstance().incrementCoolAdShowCount();
                        EventReporter2.reportToTarget(StringDecoder.decode(""), activity.adKey, StringDecoder.decode(""));
                    }
                }
            

            EventReporter2.reportWithExtra(activity.adSlot, activity.showFlag, activity.adKey);
        }
    }

    /**
     * Broadcast receiver for handling actions
     */
    public class ConfirmActionReceiver extends BroadcastReceiver {
        private WeakReference<BaseConfirmDialogActivity> activityRef;

        public ConfirmActionReceiver(BaseConfirmDialogActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (StringDecoder.decode("").equals(action)) {
                BaseConfirmDialogActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }

                String extra = intent.getStringExtra(StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(extra)) {
                    if (activity.needsCleanup) {
                        requestAdLoad();
                    } else {
                        requestFragmentSwap();
                    }
                }
            }
        }
    }

     public static class  AdLogListener implements AdManager2.AdListener {
        private String placement;

        public AdLogListener(String pl) {
            this.placement = pl;
        }

        @Override
        public void onAdClose() {
            Logger6.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + this.placement);
        }

        @Override
        public void onShow() {
            Logger6.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + this.placement);
        }

        @Override
        public void onError(String s) {
            Logger6.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + this.placement +StringDecoder.decode("") + s);
        }
    }
}
