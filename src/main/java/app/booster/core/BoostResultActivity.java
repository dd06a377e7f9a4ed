package app.booster.core;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.BoostGuideDialogActivity;
import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.utils.AppTaskUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import tyrantgit.explosionfield.ExplosionField;

public class BoostResultActivity extends BaseActivity3 implements View.OnClickListener {
    public static final String EXTRA_FROM_WIDGET = StringDecoder.decode("");
    private static final String FONT_ASSET_PATH = StringDecoder.decode("");
    /**
     * The request code used to request phone state permission.
     */
    public static final int REQUEST_CODE_PHONE_STATE = 100001;

    /**
     * The request code used to request storage permission.
     */
    public static final int REQUEST_CODE_STORAGE = 100002;

    /**
     * The request code used to open usage access
     */
    public static final int REQUEST_CODE_USAGE_ACCESS = 100001;

    /**
     * The status bar step used while the boost animation runs.
     */
    private static final int STATUS_STEP_ANIMATE = 3;
    private static final String TAG = BoostResultActivity.class.getSimpleName();

    /**
     * Permissions required to access phone state.
     */
    public static final String[] PERMISSIONS_PHONE_STATE = {
            StringDecoder.decode("")
    };

    /**
     * Permissions required to access storage.
     */
    public static final String[] PERMISSIONS_STORAGE = {
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    private static final String EXTRA_ACTION = StringDecoder.decode("");
    private static final String SERVICE_NOTIFICATION = StringDecoder.decode("");

    private BoostResultBinding binding;
    private List<AppInfo2> runningApps = new ArrayList<>();
    private Set<String> ignoredPackages;

    private int[] memoryRange = {0, 0};
    private final HashMap<String, AppInfo2> selectedApps = new HashMap<>();
    private ResultFragment resultFragment;

    private boolean isLongSinceBoost;
    private ValueAnimator countAnimator;
    private ValueAnimator progressAnimator;
    private boolean finished = false;

    private AlertDialog exitDialog;

    private boolean leaving = false;
    private Disposable scanDisposable;
    private Disposable reportDisposable;
    private String source;
    private boolean autoMode;
    private ValueAnimator colorAnimator;

    private void hideScanView() {
        binding.scanLayout.setVisibility(View.GONE);
        showResult();
    }

    private void cancelNotification() {
        NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
        notificationManager.cancel(10086);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    private void setStatusBarStep(int step) {
        switch (step) {
            case 0: {
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_FF6542));
                break;
            }
            case 1: {
                animateStatusColors(getResources().getColor(R.color.color_F64A38),
                        getResources().getColor(R.color.color_388BF6));
                break;
            }
            case 2: {
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
                binding.header.getRoot().setBackgroundColor(getResources().getColor(R.color.color_388BF6));
                break;
            }
            case STATUS_STEP_ANIMATE: {
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
                break;
            }
        }
    }

    private void checkPermissions() {
        if (!PermissionUtils.hasPermissions(this, PERMISSIONS_STORAGE)) {
            binding.permissionTipText.setText(R.string.permission_tip_storage);
            binding.permissionLayout.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(BoostResultActivity.this, REQUEST_CODE_STORAGE, PERMISSIONS_STORAGE);
        } else if (!PermissionUtils.hasPermissions(this, PERMISSIONS_PHONE_STATE)) {
            binding.permissionTipText.setText(R.string.permission_tip_phone_state);
            binding.permissionLayout.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(BoostResultActivity.this, REQUEST_CODE_PHONE_STATE, PERMISSIONS_PHONE_STATE);
        } else {
            binding.permissionLayout.setVisibility(View.GONE);
        }
    }

    private void loadRunningApps() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        scanDisposable = Observable.create(emitter -> collectApps(emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value ->
                                onAppsLoaded((List) value),
                        Functions.emptyConsumer());

    }

    private void setupViews() {
        binding.header.backButton.setOnClickListener(this);
        binding.header.titleText.setText(getResources().getString(R.string.phone_boost));
        AdManager3.getInstance().loadAdWithFlag(this, AdConfig2.getInstance().getPlacementId(), null, StringDecoder.decode(""), true);
        if (!isLongSinceBoost) {
            hideScanView();
            AdManager3.getInstance().loadAdAndNotify(this, AdConfig2.getInstance().getPlacementId(), null, false, StringDecoder.decode(""), null);
        } else {
            binding.scanLayout.setVisibility(View.VISIBLE);
            binding.resultLayout.setVisibility(View.GONE);
            binding.scanAnimView.setRepeatMode(1);
            binding.scanAnimView.setRepeatCount(-1);
            int width = ScreenUtils2.getScreenWidth(this);
            int dp = ScreenUtils2.pxToDp(this, width);
            binding.scanAnimView.setScale(4.0F);
            binding.scanAnimView.setSpeed(1.0F);
            binding.scanAnimView.playAnimation();
            binding.percentText.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
            binding.percentUnitText.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
        }
    }

    private boolean shouldShowUsagePrompt() {
        RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.DEVICE_MANAGER);
        if (!(riskConfig != null && riskConfig.enabledFlag)) {
            return false;
        }
        boolean isTracking = PrefStore2.getInstance().isTracking();
        if (autoMode && !isTracking
                && BoostApplication.shouldShowAd()
                && !(DeviceAdminHelper.isGranted(this))) {
            return true;
        }
        return false;
    }

    private void collectApps(ObservableEmitter emitter) throws Exception {
        ignoredPackages = PrefStore2.getInstance().getSavedSet();
        int[] range = MemoryStats.getMemoryRange();
        memoryRange = range;

        List<AppInfo2> list = runningApps;
        list.clear();
        list = AppTaskUtils.getInstance(this).getInstalledAppsNoSystem(getApplicationContext(), false);
        runningApps = list;
        Iterator<AppInfo2> iterator = list.iterator();
        while (iterator.hasNext()) {
            AppInfo2 info = iterator.next();
            if (ignoredPackages.contains(info.packageName)) {
                selectedApps.remove(info.packageName);
                continue;
            }
            selectedApps.put(info.packageName, info);
        }
        emitter.onNext(runningApps);
    }

    private void onAppsLoaded(List value) throws Exception {
        if (this.runningApps == null || this.runningApps.size() == 0) {
            showResult();
            return;
        }
        boolean showGuide = shouldShowUsagePrompt();
        if (showGuide) {
            showUsageDialog();
        } else {
            computeProgress();
        }
    }

    private Pair loadOrCreateFlag() throws Exception {
        File file = new File(getApplicationContext().getExternalFilesDir(null), StringDecoder.decode(""));
        if (file.exists()) {
            return Pair.create(false, file);
        }
        return Pair.create(true, writeFlagFile(file));
    }

    private void handleFlagPair(Pair value) throws Exception {
        boolean first = (Boolean) value.first;
        boolean isFirstBoost = first;
        File file = (File) value.second;
        File flagFile = file;
        reportStats(isFirstBoost, flagFile);
    }

    private void updateCountText(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        int count = Math.round(selectedApps.size() * value);
        binding.closingAppsText.setText(String.format(getString(R.string.close_run_consumers), count, selectedApps.size()));
    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    private void startBoostAnimation() {
        setStatusBarStep(STATUS_STEP_ANIMATE);
        binding.scanLayout.setVisibility(View.GONE);
        binding.boostLayout.setVisibility(View.VISIBLE);
        binding.boostAnimView.playAnimation();
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        long len = Math.min(selectedApps.size(), 20) * (binding.appIconsView.getLayoutAnimDuration() - 50L);
        progressAnimator.setDuration(len);
        progressAnimator.addUpdateListener(animation ->
                updateCountText(animation));
        progressAnimator.start();
        binding.appIconsView.setDoneListener(this::finishBoost);
        List<AppInfo2> list = new ArrayList<>(selectedApps.values());
        list = list.subList(0, Math.min(selectedApps.size(), 20));
        binding.appIconsView.showItems(list);
    }

    private String readFirstLine(File file) {
        String line = "";
        FileInputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            line = reader.readLine();
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    private void reportStats(boolean isFirstBoost, File flagFile) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""), String.valueOf(isFirstBoost));
        map.put(StringDecoder.decode(""), StatsReporter.getDeviceInfoC(getApplicationContext()));
        map.put(StringDecoder.decode(""), readFirstLine(flagFile));
        Analytics.getInstance().logEvent(StringDecoder.decode(""), map);
        AdLoaderCache.getInstance(this).sendEvent(StringDecoder.decode(""), new JSONObject(map));
    }

    private void updateStatusBarColor(ValueAnimator animator) {
        int integer = (Integer) animator.getAnimatedValue();
        getWindow().setStatusBarColor(integer);
        binding.getRoot().setBackgroundColor(integer);
    }

    private void animateStatusColors(int... colors) {
        colorAnimator = ValueAnimator.ofArgb(colors);
        colorAnimator.addUpdateListener(animation ->
                updateStatusBarColor(animation));
        colorAnimator.setDuration(1000 * colors.length);
        colorAnimator.setInterpolator(new LinearInterpolator());
        colorAnimator.start();
    }

    private void showResult() {
        finished = true;
        onBoostCompleted();
        AdLoaderCache.reportPairEvent(StringDecoder.decode(""), source);
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        setStatusBarStep(2);
        binding.resultLayout.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String sizeDesc = SizeFormatter3.formatSize(PrefStore2.getInstance().getStepCount() * 1024L);
        boolean isLongSinceBoost = this.isLongSinceBoost;
        resultFragment = ResultFragment.newInstance(
                false,
                false,
                true,
                isLongSinceBoost,
                isLongSinceBoost ? getString(R.string.freed_member_str, sizeDesc) : getString(R.string.speeded_str),
                sizeDesc,
                this.isLongSinceBoost ? getResources().getString(R.string.phone_speed_up_tip) : getResources().getString(R.string.try_other_special_function),
                StringDecoder.decode(""),
                R.drawable.ic_boost_result,
                getResources().getString(R.string.phone_boost),
                getResources().getColor(R.color.color_388BF6));
        transaction.add(R.id.memResultContainer, resultFragment);
        transaction.commitAllowingStateLoss();
    }

    private void finishBoost() {
        // 如果界面正在退出或已经finish，直接返回
        if (leaving) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        long totalAmount = PrefStore2.getInstance().getStepCount() * 1024L;
        PrefStore2.getInstance().setLastRefreshValue(PrefStore2.getInstance().getLastRefresh() + totalAmount);

        int freed = PrefStore2.getInstance().getQueuedCount() + 1;
        PrefStore2.getInstance().setQueued(freed);
        PrefStore2.getInstance().setLastUpdateCheck(System.currentTimeMillis());
        PrefStore2.getInstance().setLastCheckTime(System.currentTimeMillis());
        binding.boostAnimView.pauseAnimation();
        showResult();

        List<String> iterator = new ArrayList<>();
        for (AppInfo2 appEntry : runningApps) {
            if (selectedApps.containsKey(appEntry.packageName)) {
                iterator.add(appEntry.packageName);
            }
        }
        if (!autoMode || (autoMode && BoostApplication.shouldShowAd())) {
            AdManager3.getInstance().loadAd5(this, null, AdConfig2.getInstance().getPlacementId(), StringDecoder.decode(""));
        }
        MemoryStats.killProcesses(this, iterator);
        binding.boostAnimView.cancelAnimation();
    }

    private void updatePercentText(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int val = value < 0 ? 0 : value;
        binding.percentText.setText(val + "");
    }

    private void init() {
        Intent intent = getIntent();
        autoMode = intent.getBooleanExtra(EXTRA_FROM_WIDGET, false);
        long checkTime = PrefStore2.getInstance().getCheckTime();
        isLongSinceBoost = System.currentTimeMillis() - checkTime >= 5 * 60 * 1000;
        binding.percentText.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
        binding.percentUnitText.setTypeface(Typeface.createFromAsset(getAssets(), FONT_ASSET_PATH));
        if (isLongSinceBoost) {
            loadRunningApps();
        }
        setupViews();
        String action = intent.getStringExtra(EXTRA_ACTION);
        if (action != null && action.equals(SERVICE_NOTIFICATION)) {
            cancelNotification();
        }
    }

    private void writeLine(BufferedWriter writer, String line) {
        try {
            writer.write(line);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
        }
    }

    private File writeFlagFile(File file) {
        BufferedWriter writer = null;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, true);
            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            long timestamp = System.currentTimeMillis();
            writeLine(writer, String.valueOf(timestamp));
            String deviceInfo = StatsReporter.getDeviceInfoC(getApplicationContext());
            writeLine(writer, deviceInfo);
        } catch (FileNotFoundException e) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    private void exitBoost() throws Exception {
        AdLoaderCache.getInstance(this).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!autoMode || (autoMode && BoostApplication.shouldShowAd())) {
            AdManager3.getInstance().loadAd5(this, null, AdConfig2.getInstance().getPlacementId(), StringDecoder.decode(""));
            PrefStore2.getInstance().setDebugMode(true);
        }
        finish();
    }

    @Override
    public void finish() {
        if (autoMode) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
            scanDisposable = null;
        }
        if (countAnimator != null && countAnimator.isRunning()) {
            countAnimator.cancel();
        }
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_USAGE_ACCESS) {
            showPermissionPrompt();
        }
    }

    @Override
    public void onBackPressed() {
        if (!finished) {
            showExitDialog();
            return;
        } else if (resultFragment != null && resultFragment.isReady()) {
            return;
        }
        leaving = true;
        super.onBackPressed();
        if (finished) {
            EventTracker.getInstance().reportEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG);
        }

        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);
    }

    private void computeProgress() {
        int freeend = memoryRange[1];
        int freeStart = memoryRange[0];
        int free = freeend - freeStart;
        int persent = (int) (free / (freeend * 1f) * 100) + 2;
        if (!isLongSinceBoost) {
            persent = (int) ((free - PrefStore2.getInstance().getSubCount()) / (freeend * 1f) * 100) - 2;
        }
        if(persent >= 100){
            persent = 99;
        }
        animateProgress(persent);
    }

    private void animateProgress(int progress) {
        //进度条动画
        countAnimator = ValueAnimator.ofInt(0, progress);
        countAnimator.setDuration(1500);
        countAnimator.addUpdateListener(animation ->
                updatePercentText(animation));
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFinishing()) {
                    return;
                }
                binding.scanAnimView.pauseAnimation();
                binding.scanLayout.setVisibility(View.GONE);
                PrefStore2.getInstance().setStartTimeRef(System.currentTimeMillis());
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                startBoostAnimation();
                //颜色变化
                setStatusBarStep(1);
                PrefStore2.getInstance().setStepCount((memoryRange[1] - memoryRange[0]) );
                PrefStore2.getInstance().setSubCount((memoryRange[1] - memoryRange[0]));
            }
        });
        countAnimator.start();
    }

    //显示提示 申请权限
    private void showPermissionPrompt() {
        // 如果已经授权
        if (DeviceAdminHelper.isGranted(this)) {
            AdLoaderCache.reportUserTag(StringDecoder.decode(""));
            Analytics.getInstance().setUserTag(StringDecoder.decode(""));
            computeProgress();
            return;
        }

        UsageAccessDialogBuilder.with(this).setClickListener(new UsageAccessDialogBuilder.UsageAccessClickListener() {
            @Override
            public void onClick() {
                openBoostGuideDelayed();
            }
        }).setCancelListener(new UsageAccessDialogBuilder.UsageAccessCancelListener() {
            @Override
            public void onCancel() {
                computeProgress();
            }
        }).setCloseListener(new UsageAccessDialogBuilder.UsageAccessCloseListener() {
            @Override
            public void onClose() {
                computeProgress();
            }
        }).show();
    }

    //显示提示 申请权限
    private void showUsageDialog() {
        PrefStore2.getInstance().setTracking(true);
        UsageAccessDialogBuilder.with(this).setClickListener(new UsageAccessDialogBuilder.UsageAccessClickListener() {
            @Override
            public void onClick() {
                openBoostGuideDelayed();
            }
        }).setCancelListener(new UsageAccessDialogBuilder.UsageAccessCancelListener() {
            @Override
            public void onCancel() {
                computeProgress();
            }
        }).show();
    }

    private void openBoostGuideDelayed() {
        DeviceAdminHelper.requestPermission(this, REQUEST_CODE_USAGE_ACCESS);
        binding.contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(BoostResultActivity.this, BoostGuideDialogActivity.class);
                startActivity(intent);
            }
        }, 100);
    }

    public void showExitDialog() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.mem_exit_hint_title));
        builder.setMessage(getResources().getString(R.string.mem_exit_hint_desc));
        builder.setConfirmText(getResources().getString(R.string.mem_exit_hint_goon));
        builder.setCancelText(getResources().getString(R.string.mem_exit_hint_stop));
        builder.setConfirmAction(null);
        builder.setCancelAction(() -> exitBoost());
        exitDialog = CancelDialogHelper.showCancelDialog(builder);
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setTaskIcon(this);
        binding = BoostResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarStep(0);

        Intent intent = getIntent();
        source = intent.getStringExtra(StringDecoder.decode(""));
        autoMode = intent.getBooleanExtra(EXTRA_FROM_WIDGET, false);

        ExplosionField explosionField = ExplosionField.attach2Window(this);

        if (autoMode) {
            if (!PermissionUtils.hasPermissions(this, YXCMainActivity.PERMISSIONS)) {
                checkPermissions();
                return;
            }
        }
        init();
    }

    @Override
    public void onDestroy() {
        binding.scanAnimView.cancelAnimation();
        binding.boostAnimView.cancelAnimation();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (colorAnimator != null) {
            colorAnimator.cancel();
            colorAnimator = null;
        }

        if (reportDisposable != null && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
            reportDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PHONE_STATE) {
            // Request for phone state permission.
            binding.permissionLayout.setVisibility(View.GONE);
            if (PermissionUtils.hasPermissions(this, PERMISSIONS_PHONE_STATE)) {
                Analytics.getInstance().onPhoneStateGranted();
            }
            if (PermissionUtils.hasPermissions(this, PERMISSIONS_STORAGE)) {
                EventBus.getDefault().post(new CheckResult(true));
                reportDisposable = Observable.fromCallable(() -> loadOrCreateFlag()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(value -> handleFlagPair(value), Functions.emptyConsumer());
                AppScanScheduler.getInstance(this).schedulePeriodicScan();
            }
            init();
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            // Request for storage permission.
            binding.permissionTipText.setText(R.string.permission_tip_phone_state);
            binding.permissionLayout.setVisibility(View.VISIBLE);
            PermissionUtils.requestPermissions(this, REQUEST_CODE_PHONE_STATE, PERMISSIONS_PHONE_STATE);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_right_enter, R.anim.activity_left_exit);
    }
}
