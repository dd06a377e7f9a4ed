package app.booster.core;

import com.bumptech.glide.Glide;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCBatterySaverActivity;
import com.app.booster.ui.activity.YXCCpuCoolActivity;
import com.app.booster.ui.activity.YXCLockAppListActivity;
import com.app.booster.ui.activity.YXCLockSplashActivity;
import com.app.booster.ui.activity.YXCLockVerifyActivity;
import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.ui.activity.YXCPermissionActivity;
import com.app.booster.ui.activity.YXCScanAntivirusActivity;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener, TaskCallback {

    private static final String TAG = HomeFragment.class.getSimpleName();

    private static final int CLEAN_TIMEOUT_MSG = 10001;
    private static final int REFRESH_TIME_MSG = 10002;
    private static final int SCAN_DONE_MSG = 10003;
    private static final int HIDE_CARD_MSG = 10004;
    private HomeFragmentBinding binding;
    private HomeFragment.BatteryLevelReceiver batteryReceiver;
    private ObjectAnimator shakeAnimator;
    private static final int REQ_STORAGE_PERMISSION = 20001;
    private static final int REQ_STORAGE_RESULT = 20002;
    private static final int REQ_STORAGE_SETTINGS = 20004;
    private static final int REQ_USAGE_SETTINGS = 20003;
    private static final int REQ_STORAGE_RECOVERY = 20005;
    private static final int REQ_STORAGE_SIMILAR = 20006;
    private static final int REQ_PERMISSION_DIALOG = 20007;
    private static final int REQ_USAGE_ACCESS = 20008;
    private BoostTask mBoostTask;
    private ValueAnimator mColorAnimator;
    private ValueAnimator mScoreAnimator;
    public static AtomicBoolean sAnimationEnabled = new AtomicBoolean(true);
    private final PrefStore2 appSettings = PrefStore2.getInstance();
    private HomeHandler homeHandler = new HomeHandler(Looper.getMainLooper(), this);
    private long lastCleanTime = 0L;

    private void stopAnimators() {
        cancelShakeAnimator();
        cancelValueAnimators();
    }

    private void cancelValueAnimators() {
        if (mColorAnimator != null) {
            mColorAnimator.cancel();
            mColorAnimator = null;
        }

        if (mScoreAnimator != null) {
            mScoreAnimator.cancel();
            mScoreAnimator = null;
        }
    }

    private int getThemeColor(final @ColorRes int id) {
        return ContextCompat.getColor(BoostApplication.getInstance(), id);
    }

    private void openAppLock() {
        EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
        AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
        if (TextUtils.isEmpty(PrefsManager.getInstance().getStringValue())) {
            startActivity(new Intent(requireContext(), YXCLockSplashActivity.class));
        } else {
            if (sAnimationEnabled.get()) {
                startActivity(new Intent(requireContext(), YXCLockVerifyActivity.class));
            } else {
                startActivity(new Intent(requireContext(), YXCLockAppListActivity.class));
            }
        }
    }

    private void bindClickListeners() {
        this.binding.drawerMenu.setOnClickListener(this);
        this.binding.permissionTipsIcon.setOnClickListener(this);

        this.binding.homeCleanCircleIcon.setOnClickListener(this);
        this.binding.wechatCleanLayout.setOnClickListener(this);
        this.binding.shortVideoCleanLayout.setOnClickListener(this);

        this.binding.appsManagerLayout.setOnClickListener(this);
        this.binding.phoneBoostRow.setOnClickListener(this);
        this.binding.phoneCoolRow.setOnClickListener(this);
        this.binding.batterySaverLayout.setOnClickListener(this);
        this.binding.notificationCleanRow.setOnClickListener(this);
        this.binding.imageRecoveryRow.setOnClickListener(this);
        this.binding.imageSimilarRow.setOnClickListener(this);
        this.binding.virusKillRow.setOnClickListener(this);
        this.binding.appLockLayout.setOnClickListener(this);
        this.binding.networkDetectRow.setOnClickListener(this);

        this.binding.eventIcon.setOnClickListener(this);
    }

    private void refreshCleanStatus(final boolean isAnim) {
        HomeFragment.this.homeHandler.sendEmptyMessageDelayed(HIDE_CARD_MSG, 5000);
        long lastScanTime = HomeFragment.this.appSettings.getLastSyncTime();
        if (!PermissionChecker.isGranted(HomeFragment.this.getContext(), PermissionChecker.STORAGE_PERMISSION)) {
            HomeFragment.this.setCleanUiState(0);
        } else {
            if(HomeFragment.this.appSettings.isPendingFlag()){
                HomeFragment.this.setCleanUiState(3);
            } else {
                Pair<String, String> sizeInfo = SizeFormatter3.formatSizes(lastScanTime);
                if (0F != Float.parseFloat(sizeInfo.first)) {
                    if (isAnim) {
                        HomeFragment.this.setCleanUiState(2);
                        HomeFragment.this.animateScoreFromPair(sizeInfo);
                    } else {
                        HomeFragment.this.setCleanUiState(2);
                        HomeFragment.this.binding.cleanSizeText.setText(sizeInfo.first);
                        HomeFragment.this.binding.cleanUnit.setText(sizeInfo.second);
                    }
                } else {
                    if (isAnim) {
                        HomeFragment.this.setCleanUiState(1);
                        mBoostTask = (BoostTask) ScanManager.getInstance().startScan(HomeFragment.this, false, false);
                    }
                }
            }
        }
    }

    private void refreshHomeState(){
        refreshPermissionCard();

        binding.appLockLayout.setVisibility(View.VISIBLE);
        if (PrefStore2.getInstance().getLastOpen() != -1L) {
            binding.appLockMarker.setVisibility(View.GONE);
        } else {
            binding.appLockMarker.setVisibility(View.VISIBLE);
        }

        updateVirusKillState();

        if (BoostApplication.shouldShowAd()) {
            ProcessListResponse processEvent = AppPreferences.getRiskState();
            if (processEvent != null && processEvent.getItems().size() - 1 >= processEvent.getIndex()) {
                binding.eventIcon.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(processEvent.getItems().get(processEvent.getIndex()).getIconUrl()).into(binding.eventIcon);
                AdLoaderCache.reportProcessClick(StringDecoder.decode(""), processEvent.getItems().get(processEvent.getIndex()));
                AppPreferences.saveRiskState(processEvent);
            } else {
                showSpecialEventCard();
            }
            startInfiniteShake(binding.eventIcon);

            AdListResponse adListResponse = AppPreferences.getLockRecord();
            if (adListResponse == null || adListResponse.getItems().size() - 1 < adListResponse.getIndex()) {
                showCleanEvent(true);
            }
        }
    }

    private boolean isBatteryLow() {
        BatteryManager manager = ContextCompat.getSystemService(BoostApplication.getInstance(), BatteryManager.class);
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) >= 25 ? false : true;
    }

    private boolean hasShortVideoEntry() {
        List<String> list = RiskConfigManager.getListStore().getItems();
        return !BoostApplication.clearPrivacyAgreement()
                && RiskConfigManager.getListStore().isEnabled()
                && !list.isEmpty()
                && list.contains(StringDecoder.decode(""));
    }

    private boolean isCpuHot() {
        Double temperature = Double.parseDouble(TemperatureReader.readTemperature(getContext(), LatencySampler.getInstance().latest()));
        return temperature > 40 ? true : false;
    }

    private void openPermissionSettings(DialogInterface dialog, int which) {
        SettingsPermissionHelper.startPermissionFromFragment(this,
                102, REQ_PERMISSION_DIALOG, StringDecoder.decode(""));
    }

    private void onColorAnimUpdate(final ValueAnimator animation) {
        int color = (int) animation.getAnimatedValue();
        binding.actionBar.setBackgroundColor(color);
        binding.homeCleanButtonIcon.setColorFilter(color);
    }

    private void onScoreAnimUpdate(final Pair<String, String> sizeInfo, final ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        String text = String.format(Locale.ENGLISH, StringDecoder.decode(""), value);
        binding.cleanSizeText.setText(text);
        binding.cleanUnit.setText(sizeInfo.second);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private void openPictureBackup() {
        EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLoaderCache.getInstance(getContext()).sendEvent(StringDecoder.decode(""), jSONObject);
        } catch (JSONException unused) {
        }
        Intent intent = new Intent(getContext(), PictureBackupActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    private void openSimilarImages() {
        EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
        Intent intent = new Intent(getActivity(), SimilarImageActivity.class);
        intent.putExtra(StringDecoder.decode(""), ((YXCMainActivity)getActivity()).similarImageExtra);
        startActivity(intent);
    }

    private void registerStatusReceiver() {
        if (batteryReceiver != null) {
            return;
        }
        batteryReceiver = new BatteryLevelReceiver(homeHandler);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        requireActivity().registerReceiver(batteryReceiver, filter);
    }

    private void updateNotificationIcon(int state) {
        if (getView() == null) {
            return;
        }
        if (state == 0) {
            this.binding.notificationCleanIcon.setImageResource(R.drawable.ic_home_notification_clean_blue);
            this.binding.notificationCleanTitle.setTextColor(this.getThemeColor(com.xyz.dom.R.color.color_333333));
        } else {
            this.binding.notificationCleanIcon.setImageResource(R.drawable.ic_home_notification_clean_red);
            this.binding.notificationCleanTitle.setTextColor(this.getThemeColor(R.color.color_F64A38));
        }
    }

    private void refreshPermissionCard() {
        if (BoostApplication.clearPrivacyAgreement()) {
            appSettings.setPrimaryEnabled(false);
            binding.permissionTipsIcon.setVisibility(View.GONE);
            return;
        }
        if (KeepAliveManager.hasNonPreviewWallpaper()
                && AppTaskUtils.isAccessibilityServiceEnabled(BoostApplication.getInstance())
                && PrefStore2.isEnabled()
                && ContextCompat.checkSelfPermission(requireActivity(),
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            appSettings.setPrimaryEnabled(false);
            binding.permissionTipsIcon.setVisibility(View.GONE);
        } else {
            binding.permissionTipsIcon.setVisibility(View.VISIBLE);
            appSettings.setPrimaryEnabled(true);
            shakeView(binding.permissionTipsIcon);
        }
    }

    private void shakeView(ImageView imageView) {
        cancelShakeAnimator();
        shakeAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0.0f, -30.0F, 30.0F, -20.0F, 20.0F, -10.0F, 10.0F, -5.0F, 5.0F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        shakeAnimator.setDuration(3000);
        shakeAnimator.setRepeatCount(3);
        shakeAnimator.start();
    }

    private void animateScore(final Pair<String, String> sizeInfo, final int... colors) {
        if (colors == null || colors.length <= 0) return;
        animateScoreValue(sizeInfo, colors.length * 1000);
        animateBackgroundColors(colors);
    }

    private void updateVirusKillState() {
        if (AppPrefs.getInstance().getInt(StringDecoder.decode(""), 0) > 0) {
            binding.virusKillIcon.setImageResource(R.drawable.ic_home_virus_kill_red);
            binding.virusKillTitle.setTextColor(getThemeColor(R.color.color_F64A38));
        } else {
            binding.virusKillIcon.setImageResource(R.drawable.ic_home_virus_kill_blue);
            binding.virusKillTitle.setTextColor(getThemeColor(com.xyz.dom.R.color.color_333333));
        }
    }

    private void animateBackgroundColors(final int... colors) {
        mColorAnimator = ValueAnimator.ofArgb(colors);
        mColorAnimator.addUpdateListener(animation -> onColorAnimUpdate(animation));
        mColorAnimator.setDuration(colors.length * 1000);
        mColorAnimator.setInterpolator(new LinearInterpolator());
        mColorAnimator.start();
    }

    private void animateScoreValue(final Pair<String, String> sizeInfo, final long duration) {
        mScoreAnimator = ValueAnimator.ofFloat(0f, Float.parseFloat(sizeInfo.first));
        mScoreAnimator.addUpdateListener(animation -> onScoreAnimUpdate(sizeInfo, animation));
        mScoreAnimator.setDuration(duration);
        mScoreAnimator.start();
    }

    private void setCleanUiState(int value) {
        if (value == 2) {
            HomeFragment.this.binding.cleanSizeLayout.setVisibility(View.VISIBLE);
            HomeFragment.this.binding.homeCleanTitle.setVisibility(View.GONE);
            binding.homeCleanButtonIcon.setVisibility(View.VISIBLE);
            HomeFragment.this.binding.homeCleanButtonText.setVisibility(View.GONE);
        } else {
            HomeFragment.this.binding.cleanSizeLayout.setVisibility(View.GONE);
            HomeFragment.this.binding.homeCleanTitle.setVisibility(View.VISIBLE);
            if (value == 1 || value == 4) {
                HomeFragment.this.binding.homeCleanTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        HomeFragment.this.getResources().getDimensionPixelSize(R.dimen.sp_29));
            } else {
                HomeFragment.this.binding.homeCleanTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        HomeFragment.this.getResources().getDimensionPixelSize(R.dimen.sp_36));
            }
            if (value == 0) {
                HomeFragment.this.binding.actionBar.setBackgroundColor(HomeFragment.this.getThemeColor(R.color.color_F64A38));
            } else {
                HomeFragment.this.binding.actionBar.setBackgroundColor(HomeFragment.this.getThemeColor(R.color.color_388BF6));
            }
            if (value <= 1) {
                HomeFragment.this.binding.homeCleanButtonIcon.setVisibility(View.VISIBLE);
                HomeFragment.this.binding.homeCleanButtonText.setVisibility(View.GONE);
                if (value == 0) {
                    HomeFragment.this.binding.homeCleanButtonIcon.setColorFilter(HomeFragment.this.getThemeColor(R.color.color_F64A38));
                    HomeFragment.this.binding.homeCleanTitle.setText(R.string.exist_mass_trash);
                } else {
                    HomeFragment.this.binding.homeCleanButtonIcon.setColorFilter(HomeFragment.this.getThemeColor(R.color.color_388BF6));
                    HomeFragment.this.binding.homeCleanTitle.setText(R.string.scanning);
                }
            } else {
                HomeFragment.this.binding.homeCleanButtonIcon.setVisibility(View.GONE);
                HomeFragment.this.binding.homeCleanButtonText.setVisibility(View.VISIBLE);
                if (value == 3) {
                    HomeFragment.this.binding.homeCleanTitle.setText(R.string.cleaned);
                } else {
                    HomeFragment.this.binding.homeCleanTitle.setText(R.string.no_trash);
                }
                if (HomeFragment.this.hasShortVideoEntry()) {
                    HomeFragment.this.binding.homeCleanButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            HomeFragment.this.getResources().getDimensionPixelSize(R.dimen.sp_11));
                    HomeFragment.this.binding.homeCleanButtonText.setText(R.string.home_big_circle_see_tiny_video);
                } else {
                    HomeFragment.this.binding.homeCleanButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            HomeFragment.this.getResources().getDimensionPixelSize(R.dimen.sp_11));
                    HomeFragment.this.binding.homeCleanButtonText.setText(R.string.try_to_fluency);
                }
            }
        }
    }

    private void startInfiniteShake(ImageView imageView) {
        cancelShakeAnimator();
        shakeAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), 0.0f, -30.0F, 30.0F, -20.0F, 20.0F, -10.0F, 10.0F, -5.0F, 5.0F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        shakeAnimator.setDuration(3000);
        shakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shakeAnimator.start();
    }

    private void openCleanPage() {
        EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
        Intent intent = new Intent(getContext(), JunkCleanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    private void openAntivirus() {
        AdLoaderCache.getInstance(BoostApplication.getInstance()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!TimeUtil.isSameDay(AppPrefs.getInstance().getLong(StringDecoder.decode(""), 0), System.currentTimeMillis())) {
            Intent intent = new Intent(getContext(), YXCScanAntivirusActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
        } else {
            if (AppPrefs.getInstance().getInt(StringDecoder.decode(""), 0) > 0) {
                openRiskResults();
            } else {
                Intent intent = new Intent(getContext(), AntivirusResultActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), false);
                startActivity(intent);
            }
        }
    }

    private void openSecurityScan() {
        Intent intent = new Intent(getContext(), SecurityScanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    private void openRiskResults() {
        ArrayList<StoredItem> virusItems = new ArrayList<>();
        ArrayList<StoredItem> binaryItems = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(AppPrefs.getInstance().getString(StringDecoder.decode(""), ""));
            String virus = jSONObject.getString(StringDecoder.decode(""));
            String binary = jSONObject.getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(virus) || !TextUtils.isEmpty(binary)) {
                JSONArray virusArray = new JSONArray(virus);
                JSONArray binaryArray = new JSONArray(binary);
                if (virusArray.length() > 0) {
                    for (int i = 0; i < virusArray.length(); i++) {
                        try {
                            String packageName = virusArray.getString(i);
                            StoredItem item = new StoredItem(packageName);
                            item.selected = true;
                            item.enabled = true;
                            virusItems.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (binaryArray.length() > 0) {
                    for (int i = 0; i < binaryArray.length(); i++) {
                        try {
                            String packageName = binaryArray.getString(i);
                            StoredItem item = new StoredItem(packageName);
                            item.selected = true;
                            item.enabled = true;
                            binaryItems.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Intent intent = new Intent(getContext(), ScanAntivirusRiskBase.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), virusItems);
                intent.putExtra(StringDecoder.decode(""), binaryItems);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void updateBatterySaverState() {
        if (TimeUtil.isBeforeToday(appSettings.getLastKnown()) && isBatteryLow()) {
            binding.batterySaverIcon.setImageResource(R.drawable.ic_home_battery_saver_red);
            binding.batterySaverTitle.setTextColor(getThemeColor(R.color.color_F64A38));
        } else {
            binding.batterySaverIcon.setImageResource(R.drawable.ic_home_battery_saver_blue);
            binding.batterySaverTitle.setTextColor(getThemeColor(com.xyz.dom.R.color.color_333333));
        }
    }

    private void updateCpuCoolState() {
        if (TimeUtil.isBeforeToday(appSettings.getLastRequest()) && isCpuHot()) {
            binding.phoneCoolIcon.setImageResource(R.drawable.ic_home_phone_cool_red);
            binding.phoneCoolTitle.setTextColor(getThemeColor(R.color.color_F64A38));
        } else {
            binding.phoneCoolIcon.setImageResource(R.drawable.ic_home_phone_cool_blue);
            binding.phoneCoolTitle.setTextColor(getThemeColor(com.xyz.dom.R.color.color_333333));
        }
    }

    private void animateScoreFromPair(final Pair<String, String> sizeInfo) {
        if (sizeInfo == null) {
            return;
        }
        animateScore(sizeInfo,
                getThemeColor(R.color.color_388BF6),
                getThemeColor(R.color.color_F64A38));
    }

    private void openNotificationManager() {
        Intent intent = new Intent(getActivity(), NotificationCleanActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    public void cancelShakeAnimator() {
        if (this.shakeAnimator != null) {
            shakeAnimator.end();
            shakeAnimator = null;
        }
    }

    @SuppressLint("CheckResult")
    public void showCleanEvent(boolean isRisk) {
        ApiManager.getInstance().getService()
                .fetchAdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdListResponse>() {
            @Override
            public void accept(AdListResponse adListResponse) throws Exception {
                if (getView() == null) {
                    return;
                }
                if (!isRisk) {
                    PromoDialog.create(getContext()).bind(adListResponse.getItems().get(adListResponse.getIndex())).show();
                    AdLoaderCache.reportAppClick(StringDecoder.decode(""), adListResponse.getItems().get(0));
                    AdLoaderCache.reportAppClick(adListResponse.getItems().get(0).getIconUrl() + StringDecoder.decode(""), adListResponse.getItems().get(0));
                    AppPreferences.saveLockRecord(adListResponse);
                } else {
                    adListResponse.setState(-1);
                    AppPreferences.saveLockRecord(adListResponse);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @SuppressLint("CheckResult")
    public void showSpecialEventCard() {
        ApiManager.getInstance().getService()
                .fetchIconList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProcessListResponse>() {
            @Override
            public void accept(ProcessListResponse iconListResponse) throws Exception {
                if (getView() == null) {
                    return;
                }
                binding.eventIcon.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(iconListResponse.getItems().get(0).getIconUrl()).into(binding.eventIcon);
                AdLoaderCache.reportProcessClick(StringDecoder.decode(""), iconListResponse.getItems().get(0));
                AppPreferences.saveRiskState(iconListResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    public void refreshCleanTime() {
        if (getView() == null) {
            return;
        }
        if (lastCleanTime == 0) {
            setCleanUiState(4);
        } else {
            setCleanUiState(2);
            Pair<String, String> sizeInfo = SizeFormatter3.formatSizes(lastCleanTime);
            binding.cleanSizeText.setText(sizeInfo.first);
            binding.cleanUnit.setText(sizeInfo.second);
            animateScoreFromPair(sizeInfo);
        }
    }

    public void showScanning() {
        if (getView() == null) {
            return;
        }
        setCleanUiState(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanEvent(final CheckResult cleanCompleteEvent) {
        if (!cleanCompleteEvent.isSuccess() && cleanCompleteEvent.getDelayMillis() > 0) {
            lastCleanTime = cleanCompleteEvent.getDelayMillis();
            refreshCleanTime();
        }
        refreshCleanStatus(cleanCompleteEvent.isSuccess());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(final FlagHolder permissionEvent) {
        updateVirusKillState();
    }

    public static class HomeHandler extends Handler {

        public WeakReference<HomeFragment> fragmentRef;

        public HomeHandler(Looper looper, HomeFragment fragment) {
            super(looper);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(final Message msg) {
            HomeFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case HIDE_CARD_MSG:
                    fragment.refreshPermissionTips();
                    break;
                case SCAN_DONE_MSG:
                    fragment.showScanning();
                    break;
                case REFRESH_TIME_MSG:
                    fragment.refreshCleanTime();
                    break;
                case CLEAN_TIMEOUT_MSG:
                    fragment.updateNotificationIcon(msg.arg1);
                    break;
            }
        }
    }

    public class BatteryLevelReceiver extends BroadcastReceiver {

        private final WeakReference<Handler> handlerRef;

        public BatteryLevelReceiver(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                int level = intent.getIntExtra(StringDecoder.decode(""), 0);
                Handler handler = handlerRef.get();
                if (handler != null) {
                    Message message = homeHandler.obtainMessage(CLEAN_TIMEOUT_MSG);
                    message.arg1 = level;
                    homeHandler.sendMessage(message);
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public void requestUsageAccess() {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("") + getContext().getPackageName()));
            startActivityForResult(intent, REQ_USAGE_ACCESS);
            AppPreferences.setUsageRequestTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStarted() {
        homeHandler.sendEmptyMessage(SCAN_DONE_MSG);
    }

    @Override
    public void onPaused() {
        lastCleanTime = mBoostTask.getResult().getDuration();
        homeHandler.sendEmptyMessage(REFRESH_TIME_MSG);
    }

    @Override
    public void onFinished(CacheType cacheType, long duration) {

    }

    @Override
    public void onError(String error, int errorCode, long elapsedTime) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USAGE_SETTINGS) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                openSimilarImages();
            }
        } else if (requestCode == REQ_PERMISSION_DIALOG) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                openPictureBackup();
            }
        } else if (requestCode == REQ_USAGE_ACCESS) {
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            boolean isScreenOn = ScreenStateHelper.isScreenOn(getContext());
            if (isScreenOn) {
                AdLoaderCache.reportTrackedEvent(StringDecoder.decode(""));
            } else {
                AppPreferences.incrementBoostCount();
                AdLoaderCache.reportTrackedEvent(StringDecoder.decode("") + AppPreferences.getBoostCount());
            }
            openCleanPage();
        }
    }

    @Override
    public void onClick(final View v) {
        if (ClickGuard.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_event:
                AdLoaderCache.reportProcessClick(StringDecoder.decode(""), AppPreferences.getRiskState().getItems().get(AppPreferences.getRiskState().getIndex() - 1));
                AdListResponse adListResponse = AppPreferences.getLockRecord();
                if (adListResponse != null && adListResponse.getItems().size() - 1 >= adListResponse.getIndex()) {
                    AppPreferences.saveLockRecord(adListResponse);
                    PromoDialog.create(getContext()).bind(adListResponse.getItems().get(adListResponse.getIndex() - 1)).show();
                } else {
                    showCleanEvent(false);
                }
                break;

            case R.id.drawer_menu:
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                ((YXCMainActivity)getActivity()).drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.cl_app_lock:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                PrefStore2.getInstance().markLastOpen();
                binding.appLockMarker.setVisibility(View.GONE);
                openAppLock();
                break;


            case R.id.cl_wechat_clean:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                Intent intent = new Intent(getContext(), WxCleanActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
                break;

            case R.id.cl_short_video_clean:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                Intent intent1 = new Intent(getContext(), ShortVideoCleanActivity.class);
                intent1.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent1);
                break;

            case R.id.iv_home_clean_circle:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                if (binding.homeCleanButtonText.getVisibility() == View.VISIBLE) {
                    if (getContext().getString(R.string.try_to_fluency).contentEquals(binding.homeCleanButtonText.getText())) {
                        EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                        startActivity(new Intent(getContext(), BoostResultActivity.class));
                    } else if (getContext().getString(R.string.home_big_circle_see_tiny_video).contentEquals(binding.homeCleanButtonText.getText())) {
                        ((YXCMainActivity) requireActivity()).showShortVideoPage(StringDecoder.decode(""));
                    }
                } else {
                    if (Build.VERSION.SDK_INT < 23) {
                        openCleanPage();
                        return;
                    }
                    long lastCleanTime = System.currentTimeMillis() - AppPreferences.getLastCleanTime();
                    if (!BoostApplication.clearPrivacyAgreement()
                            && !ScreenStateHelper.isScreenOn(getContext())
                            && lastCleanTime > 5 * 60 * 1000) {
                        requestUsageAccess();
                        AppPreferences.incrementCleanCount();

                        AdLoaderCache.reportTrackedEvent(StringDecoder.decode("") + AppPreferences.getCleanCount());
                    } else {
                        openCleanPage();
                    }
                }
                break;

            case R.id.ll_phone_cool:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                if (binding.phoneCoolTitle.getCurrentTextColor() == getThemeColor(R.color.color_F64A38)) {
                    appSettings.setLastUpdate(System.currentTimeMillis());
                }
                Intent intent2 = new Intent(getContext(), YXCCpuCoolActivity.class);
                intent2.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent2);
                break;

            case R.id.ll_network_detect:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                if (ConnectionFactory.isNetworkAvailable(getContext())) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        AdLoaderCache.getInstance(getContext()).sendEvent(StringDecoder.decode(""), jSONObject);
                    } catch (JSONException unused) {
                    }
                    openSecurityScan();
                } else {
                    ToastUtils.showShortToast(
                            getContext().getString(R.string.network_connect_exception_tip));
                }
                break;

            case R.id.ll_battery_saver:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                if (binding.batterySaverTitle.getCurrentTextColor() == getThemeColor(R.color.color_F64A38)) {
                    appSettings.setLastCheck(System.currentTimeMillis());
                }
                Intent intent3 = new Intent(getContext(), YXCBatterySaverActivity.class);
                intent3.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent3);

                break;
            case R.id.ll_apps_manager:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                startActivity(new Intent(getContext(), AppManagerActivity.class));
                break;
            case R.id.ll_notification_clean:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                openNotificationManager();
                break;

            case R.id.ll_phone_boost:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                Intent intent4 = new Intent(getContext(), BoostResultActivity.class);
                intent4.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent4);
                break;

            case R.id.ll_image_recovery:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                openPictureBackup();
                break;

            case R.id.ll_image_similar:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                openSimilarImages();
                break;

            case R.id.ll_virus_kill:
                RiskControl.recordRiskEvent(StringDecoder.decode(""));
                AdLoaderCache.reportStatus(StringDecoder.decode(""));
                openAntivirus();
                break;
            case R.id.permission_tips:
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                if (binding.permissionBubbleIcon.getVisibility() == View.VISIBLE || binding.permissionBubbleText.getVisibility() == View.VISIBLE) {
                    appSettings.setLastScan(System.currentTimeMillis());
                    binding.permissionBubbleText.setVisibility(View.GONE);
                    binding.permissionBubbleIcon.setVisibility(View.GONE);
                }
                AdLoaderCache.getInstance(getContext()).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(new Intent(getActivity(), YXCPermissionActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = HomeFragmentBinding.inflateWithParent(inflater, container, false);
        this.binding.statusView.getLayoutParams()
                .height = ScreenUtils2.getStatusBarHeight(getActivity());
        EventRegistrar.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (batteryReceiver != null) {
            requireActivity().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventRegistrar.unregister(this);
        if (mBoostTask != null) {
            mBoostTask.removeCallback(this);
            mBoostTask.cancel(true);
        }
        if (homeHandler != null) {
            homeHandler.removeCallbacksAndMessages(null);
        }
        stopAnimators();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == REQ_STORAGE_PERMISSION) {
            if (PermissionChecker.isGranted(getContext(), PermissionChecker.STORAGE_PERMISSION)) {
                refreshCleanStatus(true);
            }
        } else if (requestCode == REQ_STORAGE_RESULT) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSimilarImages();
            }
        } else if (requestCode == REQ_STORAGE_SETTINGS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSimilarImages();
            } else if (shouldShowRequestPermissionRationale(StringDecoder.decode(""))) {
                return;
            } else {
                new DialogBuilder(requireContext())
                        .setTitle(R.string.access_storage_title)
                        .setMessage(R.string.access_storage_go_setting_message)
                        .setPositiveButton(R.string.to_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SettingsPermissionHelper.startPermissionFromFragment(HomeFragment.this,
                                        102, REQ_USAGE_SETTINGS, StringDecoder.decode(""));
                            }
                        }).setNegativeButton(R.string.no_and_cancel, null).show();
            }
        } else if (requestCode == REQ_STORAGE_SIMILAR) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPictureBackup();
            } else if (shouldShowRequestPermissionRationale(StringDecoder.decode(""))) {
                return;
            } else {
                new DialogBuilder(requireContext())
                        .setTitle(R.string.access_image_recovery_title)
                        .setMessage(R.string.access_storage_go_setting_message)
                        .setPositiveButton(R.string.to_setting, (dialog, which) -> openPermissionSettings(dialog, which))
                        .setNegativeButton(R.string.no_and_cancel, null).show();
            }
        } else if (requestCode == REQ_STORAGE_RECOVERY) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPictureBackup();
            }
        }
    }

    @Override
    public String getPageKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void onShow() {
        super.onShow();
        refreshHomeState();
        bindClickListeners();
        registerStatusReceiver();
        refreshCleanStatus(true);
        updateCpuCoolState();
        updateBatterySaverState();
        int dayCount = appSettings.getDayCount();
        boolean isEnabled = appSettings.isPrimaryEnabled();
        long lastShow = appSettings.getLastScan();
        if (dayCount == 3 && isEnabled && TimeUtil.isBeforeToday(lastShow)) {
            this.binding.permissionBubbleText.setVisibility(View.VISIBLE);
            this.binding.permissionBubbleIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    public void refreshPermissionTips() {
        if (getView() == null) {
            return;
        }
        if (this.binding.permissionBubbleIcon.getVisibility() == View.VISIBLE
                || this.binding.permissionBubbleText.getVisibility() == View.VISIBLE) {
            this.binding.permissionBubbleIcon.setVisibility(View.GONE);
            this.binding.permissionBubbleText.setVisibility(View.GONE);
            appSettings.setLastScan(System.currentTimeMillis());
        }
    }
}
