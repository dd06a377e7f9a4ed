package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;
import com.fl.ad.FLAdLoader;
import com.xyz.dom.widget.RippleTextView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class JunkCleanActivity extends BaseActivity3 implements View.OnClickListener, TaskCallback, ProgressListener, ScanAdapter.ScanAdapterListener {
    private static final String DEFAULT_SIZE = StringDecoder.decode("");
    private static final String TAG = JunkCleanActivity.class.getSimpleName();
    private ArrayList<Long> groupSizes;
    private ExpandableListView listView;
    private RippleTextView cleanButton;
    private ScanAdapter scanAdapter;
    private ArrayList<CategoryStat> categoryStats;
    private long trashSize;

    public static class ScanHandler extends Handler {
        private final WeakReference<JunkCleanActivity> activityRef;

        public ScanHandler(JunkCleanActivity junkCleanActivity) {
            this.activityRef = new WeakReference<>(junkCleanActivity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            JunkCleanActivity junkCleanActivity = this.activityRef.get();
            if (junkCleanActivity == null) {
                return;
            }
            // Starts the scan when the scan animation has not started it yet
            if (message.what == MSG_START_SCAN && !JunkCleanActivity.getScanAnimation(junkCleanActivity).isAnimating()) {
                JunkCleanActivity.runPermissionCheck(junkCleanActivity);
                JunkCleanActivity.getCacheScanningAnimation(junkCleanActivity).cancelAnimation();
            }
        }
    }

    private static final int REQUEST_CODE_SETTINGS = 101;
    private static final int REQUEST_CODE_PERMISSIONS = 20001;
    private static final int MSG_START_SCAN = 20002;
    private long otherJunkSize;
    private ConstraintLayout cleanLayout;
    private TextView cleanSizeText;
    private String trashSizeUnit;
    private LottieAnimationView scanAnimation;
    private ConstraintLayout lottieLayout;
    private ConstraintLayout resultLayout;
    private SizeInfo pendingItem;
    private ValueAnimator countAnimator;
    private TextView scanSizeText;
    private long checkedSize;
    private ValueAnimator colorAnimator;
    private long recordSize;
    private TextView scanningDataText;
    private ResultFragment resultFragment;
    private String source;
    private LottieAnimationView cacheScanningAnimation;
    private HashMap<Integer, Boolean> groupStates;
    private ScanManager scanManager;
    private boolean[][] checkedStates;
    private RelativeLayout mainContent;
    private RelativeLayout mainContentHead;
    private PrefStore2 prefs;
    private BoostTask boostTask;
    private List<CheckableNode> categories = new ArrayList<>();
    private int countDuration = 3000;
    private boolean scanStarted = false;
    private long scannedTotal = 0L;
    private SizeInfo currentItem = new SizeInfo("", 0L, 0);
    private boolean resultShown = false;
    private ScanHandler handler = new ScanHandler(this);
    private long latestSize = 0L;
    private long lastAnimatedSize = 0L;
    private ColorTransition colorTransition = new ColorTransition(new ColorTransition.ColorListener() {
        @Override
        public void onColorChanged(int targetColor) {
            JunkCleanActivity.getLottieLayout(JunkCleanActivity.this).setBackgroundColor(targetColor);
            JunkCleanActivity.this.getWindow().setStatusBarColor(targetColor);
        }
    });


    public static LottieAnimationView getScanAnimation(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.scanAnimation;
    }

    public static ConstraintLayout getLottieLayout(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.lottieLayout;
    }

    public static LottieAnimationView getCacheScanningAnimation(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.cacheScanningAnimation;
    }

    public static BoostTask getAdLoader(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.boostTask;
    }

    public static void applyScanItem(JunkCleanActivity junkCleanActivity, SizeInfo sizeInfo) {
        junkCleanActivity.startSizeAnimation(sizeInfo);
    }

    public static SizeInfo getCurrentItem(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.currentItem;
    }

    public static long getLastAnimatedSize(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.lastAnimatedSize;
    }

    public static long getTrashSize(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.trashSize;
    }

    public static PrefStore2 getCleanPrefs(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.prefs;
    }

    public static void runShowCleanResult(JunkCleanActivity junkCleanActivity) {
        junkCleanActivity.showCleanResult();
    }

    public static FrameLayout getResultContainer(JunkCleanActivity junkCleanActivity) {
        return (FrameLayout) junkCleanActivity.findViewById(R.id.cleanResultContainer);
    }

    private void loadAd() {
        new FLAdLoader.Builder(this).setExpressHeight(ScreenUtils2.getScreenWidth()).setSlotId(StringDecoder.decode("")).setPlacement(StringDecoder.decode("")).build().load();
        return;
    }

    public static long getAnimatedSize(JunkCleanActivity junkCleanActivity) {
        return junkCleanActivity.latestSize;
    }

    public static long setSizeLevel(JunkCleanActivity junkCleanActivity, long recordSize) {
        junkCleanActivity.recordSize = recordSize;
        return recordSize;
    }

    private void doCleanStart() {
        this.cleanButton.setEnabled(false);
        this.mainContent.setVisibility(8);
        TextView textView = (TextView) this.cleanLayout.findViewById(R.id.trash_size);
        this.cleanSizeText = textView;
        textView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")));
        this.trashSize = this.scanAdapter.getCheckedSize();
        if (this.trashSize == 0) {
            this.trashSize = this.checkedSize;
        }
        this.boostTask.prepare(this, this.scanAdapter.getCheckedCount());
        startCleanAnimation();
    }

    private void startCleanAnimation() {
        Pair<String, String> pair = SizeFormatter3.formatPair(this.trashSize);
        this.cleanSizeText.setText(StringDecoder.decode("") + (String) pair.second);
        updateStatusBar(1, pair);
        LottieAnimationView cleanAnimation = (LottieAnimationView) this.cleanLayout.findViewById(R.id.clean_animation);
        cleanAnimation.playAnimation();
        cleanAnimation.setSpeed(0.7F);
        cleanAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                JunkCleanActivity.getResultContainer(JunkCleanActivity.this).setVisibility(4);
            }
        });
        TaskExecutors.postMainDelayed(() -> startCountAnimation(pair), 1770);
    }

    private void startSizeAnimation(final SizeInfo sizeInfo) {
        long l1 = sizeInfo.getSize();
        final TextView countSize = (TextView) findViewById(R.id.scanning_trash);
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        countSize.setTypeface(localTypeface);
        Pair<String, String> localPair = SizeFormatter3.formatPair(l1);
        final String countSizeUnit2 = (String) localPair.first;
        final String countSizeUnit = (String) localPair.second;
        String unitTxt = SizeFormatter3.formatSize(this.lastAnimatedSize);
        if (countSizeUnit == null) {
            return;
        }
        if ((this.lastAnimatedSize == 0L) || ((getSizeUnit(unitTxt).equals(countSizeUnit) && StringDecoder.decode("").equals(countSizeUnit)))) {
            final int mCountSize1 = this.lastAnimatedSize != 0L ? ((int) Float.parseFloat(unitTxt.substring(0, unitTxt.length() - 2))) : 0;
            final int mCountSize2 = (int) Float.parseFloat(countSizeUnit2);
            final StringBuilder stringBuilder = new StringBuilder();
            ValueAnimator animator = ValueAnimator.ofInt(mCountSize1, mCountSize2);
            animator.setDuration(2000L);
            animator.addUpdateListener(valueAnimator -> {
                int animatorCurrentValue = (int) valueAnimator.getAnimatedValue();
                stringBuilder.delete(0, stringBuilder.length());
                stringBuilder.append(animatorCurrentValue);
                stringBuilder.append(countSizeUnit);
                countSize.setText(stringBuilder.toString());
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (JunkCleanActivity.this.isFinishing()) {
                        return;
                    }
                    if (JunkCleanActivity.getAnimatedSize(JunkCleanActivity.this) > JunkCleanActivity.getLastAnimatedSize(JunkCleanActivity.this) && sizeInfo.getPercent() != 100) {
                        JunkCleanActivity.applyScanItem(JunkCleanActivity.this, JunkCleanActivity.getCurrentItem(JunkCleanActivity.this));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        } else {
            countSize.setText(countSizeUnit2 + countSizeUnit);
        }
        this.lastAnimatedSize = l1;
    }

    private void stopScanAndFinish() throws Exception {
        this.boostTask.setStopped(true);
        this.scanAnimation.pauseAnimation();
        this.scanAnimation.cancelAnimation();
        AdManager3.getInstance().loadAd5(this, null, AdConfig2.getConfig().getPlacementId(), StringDecoder.decode(""));
        PrefStore2.getInstance().setDebugMode(true);
        finish();
        return;
    }

    private void startColorAnimation(int... paramVarArgs) {
        this.colorAnimator = ValueAnimator.ofArgb(paramVarArgs);
        this.colorAnimator.addUpdateListener(valueAnimator -> onColorAnimate(valueAnimator));
        this.colorAnimator.setDuration(3800L);
        this.colorAnimator.setInterpolator(new LinearInterpolator());
        this.colorAnimator.start();
    }

    private void onColorAnimate(ValueAnimator paramValueAnimator) {
        int i = ((Integer) paramValueAnimator.getAnimatedValue()).intValue();
        this.cleanLayout.setBackgroundColor(i);
        getWindow().setStatusBarColor(i);
    }

    private void cancelColorAnimator() {
        ValueAnimator animator = this.colorAnimator;
        if (animator != null)
        {
            animator.cancel();
            this.colorAnimator = null;
        }
    }

    private int resolveColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BoostApplication.getInstance(), colorRes);
    }

    private void showCleanLayout(Pair<String, String> CurrStorageSpace, int level0, int standard2) {
        this.cleanLayout = ((ConstraintLayout) findViewById(com.xyz.dom.R.id.clean_layout));
        this.cleanLayout.setVisibility(0);
        if (CurrStorageSpace == null) {
            return;
        }
        if (StringDecoder.decode("").equals(CurrStorageSpace.second)) {
            this.cleanLayout.setBackgroundColor(level0);
            startColorAnimation(new int[] { level0, resolveColor(R.color.color_FC7734), resolveColor(R.color.color_FF9E30), standard2 });
        }
        else if (StringDecoder.decode("").equals(CurrStorageSpace.second)) {
            float f = Float.parseFloat((String) CurrStorageSpace.first);
            if (f < 1.0F) {
                this.cleanLayout.setBackgroundColor(resolveColor(R.color.color_FF9E30));
                startColorAnimation(new int[] { resolveColor(R.color.color_FF9E30), resolveColor(R.color.color_388BF6) });
            }
            else {
                if (f < 100.0F) {
                    this.cleanLayout.setBackgroundColor(resolveColor(R.color.color_FC7734));
                    startColorAnimation(new int[] { resolveColor(R.color.color_FC7734), resolveColor(R.color.color_FF9E30), resolveColor(R.color.color_388BF6) });
                    return;
                }
                this.cleanLayout.setBackgroundColor(level0);
                startColorAnimation(new int[] { level0, resolveColor(R.color.color_FC7734), resolveColor(R.color.color_FF9E30), standard2 });
            }
        }
        else {
            this.cleanLayout.setBackgroundColor(resolveColor(R.color.color_FF9E30));
            startColorAnimation(new int[] { resolveColor(R.color.color_FF9E30), resolveColor(R.color.color_388BF6) });
        }
        return;
    }

    @Override
    public void onFinished(CacheType oi, long size) {

        switch (oi) {
            case APP_MEM:
                this.categoryStats.get(0).setChecked(true);
                this.categoryStats.get(0).setSize(size);
                break;

            case APP_TRASH_FILE:
                this.categoryStats.get(1).setChecked(true);
                this.categoryStats.get(1).setSize(size);
                break;

            case TEMP_FILE:
            case LOG_FILE:
            case EMPTY_FOLDER:
            case UNINSTALLED_APP:
            case THUMBNAIL:
                this.otherJunkSize += size;
                this.categoryStats.get(2).setChecked(true);
                this.categoryStats.get(2).setSize(this.otherJunkSize);
                break;

            case APK_FILE:
                this.categoryStats.get(3).setChecked(true);
                this.categoryStats.get(3).setSize(size);
                break;

            default:
                break;
        }
        ArrayList<CategoryStat> _mCategorys = new ArrayList<>(categoryStats);
        this.scanAdapter = new ScanAdapter(this, this.categories, _mCategorys, this.groupStates, false, this.groupSizes, this.checkedStates);
        this.scanAdapter.registerListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        //进出动画
        overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
    }

    @Override
    public void onStateChanged(int state, long currentSize, CacheType cacheType) {
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onTick(long millis) {

    }

    @Override
    public void onError(String desc, int level, long totalSize) {
        this.scannedTotal = totalSize;
        this.pendingItem = new SizeInfo();
        this.pendingItem.setName(desc);
        this.pendingItem.setType(level);
        this.pendingItem.setSize(totalSize);
        TaskExecutors.postToMain(() -> showScanProgress(desc, totalSize));
        this.colorTransition.setTargetSize(totalSize);
    }

    private void showScanProgress(String name, long totalSize) {
        this.scanningDataText.setText(name);
        this.latestSize = totalSize;
        this.currentItem = this.pendingItem;
        boolean animationRunning = this.lastAnimatedSize < totalSize && this.scanAnimation.isAnimating();
        if (animationRunning) {
            startSizeAnimation(this.pendingItem);
        }
    }

    @Override
    public void onCancelled() {
        runScan();
    }

    @Override
    public void onPaused() {
        runOnUiThread(() ->{
            onScanComplete();
        } );
    }

    @Override
    public void updateCleanButton() {
        this.checkedSize = this.scanAdapter.getCheckedSize();
        String sizeUnit;
        float floatSize;
        if (this.checkedSize == 0) {
            this.cleanButton.setEnabled(false);
            sizeUnit = StringDecoder.decode("");
            floatSize = 0;
        } else {
            this.cleanButton.setEnabled(true);
            Pair<String, String> formatSize = SizeFormatter3.formatPair(this.checkedSize);
            floatSize = Float.parseFloat((String) formatSize.first);
            sizeUnit = (String) formatSize.second;
        }
        String formatResult = String.format(getResources().getString(R.string.clean_data), floatSize, sizeUnit);
        this.cleanButton.setText(formatResult);
    }

    private String getSizeUnit(String text) {
        StringDecoder.decode("");
        if (text.endsWith(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        } else if (text.endsWith(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        } else {
            return text.endsWith(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
        }
    }

    private void runScan() {
        int i = 0;
        if (!this.scanStarted) {
            this.scanStarted = true;
            TaskExecutors.postMainDelayed(() ->{
                showScanContent();

            }, 100);
        } else {
            return;
        }
        FileStore fc = this.boostTask.getFileStore();
        this.recordSize = fc.getTotalSize();
        TaskExecutors.postToMain(() -> updateHeaderColor());
        fc.refresh();
        int k1 = 0;
        List<Integer> list = new ArrayList<>();
        while (k1 < this.categories.size()) {
            CheckableNode category = this.categories.get(k1);
            category.collectInto(fc.getCategoryMap());
            if (!category.hasSize()) {
                list.add(k1);
            }
            k1++;
        }
        if (list.size() != 0) {
            List<CheckableNode> arcList = new ArrayList<>(this.categories);
            for (int k2 = list.size() - 1; k2 >= 0; k2--) {
                arcList.remove(list.get(k2).intValue());
            }
            if (arcList.size() == 0) {
                TaskExecutors.postToMain(() -> showNoTrash());

            }
            this.scanAdapter = new ScanAdapter(this, arcList, this.categoryStats, this.groupStates, true, this.groupSizes, this.checkedStates);
            this.scanAdapter.registerListener(this);
            for (;i < arcList.size(); i++) {
                for (int k3 = 0; k3 < arcList.get(i).getChildren().size(); k3++) {
                    this.checkedStates[i][k3] = arcList.get(i).getChildren().get(k3).isChecked();
                }
            }
        } else {
            this.scanAdapter = new ScanAdapter(this, this.categories, this.categoryStats, this.groupStates, true, this.groupSizes, this.checkedStates);
            scanAdapter.registerListener(this);
            for (;i < this.categories.size(); i++) {
                for (int k4 = 0; k4 < this.categories.get(i).getChildren().size(); k4++) {
                    this.checkedStates[i][k4] = this.categories.get(i).getChildren().get(k4).isChecked();
                }
            }
        }
        String formattedSize = SizeFormatter3.formatSize(this.scanAdapter.getTotalSize());
        TaskExecutors.postToMain(() -> showAdapterResult(formattedSize));
        TaskExecutors.postMainDelayed(() -> expandAllGroups(), 1500);
    }

    private void showScanContent() {
        this.lottieLayout.setVisibility(8);
        this.mainContent.setVisibility(0);
        this.scanAnimation.pauseAnimation();
        this.scanAnimation.cancelAnimation();
        AdLoaderCache.reportClickEvent(StringDecoder.decode(""));
    }

    private void showAdapterResult(String formattedSize) {
        this.listView.setAdapter(this.scanAdapter);
        this.scanAdapter.notifyDataSetChanged();
        updateCleanButton();
        this.scanSizeText.setText(formattedSize);
    }

    private void expandAllGroups() {
        this.scanAdapter.notifyDataSetChanged();
        for (int j = 0; j < this.scanAdapter.getGroupCount(); j++) {
            if (this.scanAdapter.getGroup(j) != null) {
                try {
                    this.listView.expandGroup(j);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.main_clean_button) {
            if (this.cleanButton.getText().toString().equals(getString(R.string.ok))) {
                finish();
            } else {
                AdLoaderCache.reportClickEvent(StringDecoder.decode(""));
                EventTracker.getInstance().reportEvent(StringDecoder.decode(""));
                doCleanStart();
            }
        }
    }

    private void initData() {
        this.categoryStats = new ArrayList<>();
        this.groupStates = new HashMap<>();
        this.scanManager = ScanManager.getInstance();
        this.categories.clear();
        this.categories.add(new AppMemCategory());
        this.categories.add(new CacheTrashCleaner());
        this.categories.add(new SystemCacheCategory());
        this.categories.add(new TempFileCategory());
        this.categories.add(new ApkCategory());
        this.categories.add(new AdTrashGroup());
        this.groupSizes = new ArrayList<>();
        this.checkedStates = new boolean[this.categories.size()][1000];
        for (int i = 0; i < this.categories.size(); i++) {
            this.categoryStats.add(new CategoryStat());
            this.groupStates.put(i, true);
        }
    }

    @Override
    public void onBackPressed() {
        if ((this.resultFragment != null) && (this.resultFragment.isReady())) {
            return;
        }
        ValueAnimator anim = this.countAnimator;
        if ((anim != null) && (anim.isRunning())) {
            anim.pause();
            anim.cancel();
        }
        if (this.scanAnimation.isAnimating()) {
            String str1 = padNumber(getResources().getString(R.string.cancel_scanning));
            String str2 =padNumber(getResources().getString(R.string.scanning_trash_files));
            showExitConfirm(this, str1, str2);
        } else {
            super.onBackPressed();
            AdManager3.getInstance();
            AdManager3.destroyAd2(AdConfig2.getConfig().getPlacementId());
            if (this.resultShown) {
                EventTracker.getInstance().reportEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG);
            }
            Intent localIntent = new Intent();
            localIntent.setAction(getPackageName() + StringDecoder.decode(""));
            localIntent.setPackage(getPackageName());
            this.prefs.setLastSyncTimeValue(this.recordSize);
            sendBroadcast(localIntent);
        }
    }

    public void showExitConfirm(Context context,String title, String msg) {
        ExitDialogBuilder dialogBuilder = new ExitDialogBuilder();
        dialogBuilder.setContext(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveText(getResources().getString(R.string.app_clean_dialog_cancel));
        dialogBuilder.setNegativeText(getResources().getString(R.string.common_cancel));
        dialogBuilder.setNegativeListener(null);
        dialogBuilder.setPositiveListener(() -> {
            stopScanAndFinish();
        });
        CancelDialogHelper.showCancelDialog(dialogBuilder).show();
    }


    private String padNumber(String src) {
        String ret = src;
        if (src.length() == 1) {
            ret = Integer.parseInt(src) + StringDecoder.decode("");
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTaskUtils.setTaskIcon(this);
        setContentView(R.layout.activity_clean);
        this.prefs = PrefStore2.getInstance();
        initData();
        initViews();
        Intent intent = getIntent();
        this.source = intent.getStringExtra(StringDecoder.decode(""));
        String action = intent.getStringExtra(StringDecoder.decode(""));
        if ((action != null) && (action.equals(StringDecoder.decode("")))) {
            cancelNotification();
        }
    }

    private void cancelNotification() {
        ContextCompat.getSystemService(this, NotificationManager.class).cancel(10086);
        return;
    }

    private void initViews() {
        this.scanningDataText = ((TextView) findViewById(R.id.scanning_data));
        this.mainContent = ((RelativeLayout) findViewById(R.id.main_content));
        this.mainContentHead = ((RelativeLayout) this.mainContent.findViewById(R.id.rl_main_content_head));
        this.lottieLayout = ((ConstraintLayout) findViewById(R.id.lottie_layout));
        this.scanAnimation = ((LottieAnimationView) findViewById(R.id.scan_animation));
        this.cleanLayout = ((ConstraintLayout) findViewById(com.xyz.dom.R.id.clean_layout));
        findViewById(R.id.back_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_text)).setText(getResources().getString(R.string.junk_clean));
        this.scanAnimation.playAnimation();
        this.scanAnimation.setRepeatCount(-1);
        this.scanSizeText = ((TextView) this.mainContent.findViewById(R.id.trash_size));
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        this.scanSizeText.setTypeface(localTypeface);
        ((TextView) findViewById(R.id.scanning_trash)).setTypeface(localTypeface);
        this.cacheScanningAnimation = ((LottieAnimationView) findViewById(R.id.cache_scanning_animation));
        LottieAnimationView phoneScanningAnimation = (LottieAnimationView) findViewById(R.id.residual_junk_files_scanning_animation);
        LottieAnimationView cleanScanningAnimation = (LottieAnimationView) findViewById(R.id.clean_more_scanning_animation);
        this.cacheScanningAnimation.playAnimation();
        AdManager3.getInstance().loadAdWithFlag(this, AdConfig2.getConfig().getPlacementId(), null, StringDecoder.decode(""), true);
        this.scanAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                JunkCleanActivity.getCacheScanningAnimation(JunkCleanActivity.this).cancelAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                JunkCleanActivity.runPermissionCheck(JunkCleanActivity.this);

            }
        });
        this.handler.sendEmptyMessageDelayed(MSG_START_SCAN, 500L);
        phoneScanningAnimation.playAnimation();
        cleanScanningAnimation.playAnimation();
        this.listView = ((ExpandableListView) this.mainContent.findViewById(R.id.expandablaListView));
        this.cleanButton = ((RippleTextView) this.mainContent.findViewById(R.id.main_clean_button));
        this.mainContent = ((RelativeLayout) this.mainContent.findViewById(R.id.main_content));
        this.cleanButton.setEnabled(false);
        this.cleanButton.setTextColor(getResources().getColor(R.color.colorWhite));
        this.cleanButton.setOnClickListener(this);
        return;
    }

    public static void runPermissionCheck(JunkCleanActivity junkCleanActivity) {
        junkCleanActivity.checkPermissionsAndStart();
    }

    private void checkPermissionsAndStart() {
        updateStatusBar(0, null);
        PermissionHelper2 permissionHelper = PermissionHelper2.getInstance(this);
        if (permissionHelper.isGranted(this, StringDecoder.decode("")) && permissionHelper.isGranted(this, StringDecoder.decode(""))) {
            setupList();
        } else {
            new Handler().postDelayed(() -> requestPermissionsAfterDelay(), 200L);
        }
    }

    private void requestPermissionsAfterDelay() {
        requestRequiredPermissions();
    }

    private void requestRequiredPermissions() {
        PermissionHelper2 helper = PermissionHelper2.getInstance(this);
        String readPerm = StringDecoder.decode("");
        String writePerm = StringDecoder.decode("");
        ArrayList<String> missing = new ArrayList<>();
        
        if (!helper.isGranted(this, readPerm)) {
            missing.add(readPerm);
        }
        if (!helper.isGranted(this, writePerm)) {
            missing.add(writePerm);
        }
        
        if (missing.isEmpty()) {
            setupList();
        } else if (PrefStore2.getInstance().isToastShown()) {
            showConfirmDialog(R.string.scan_clean_permission, getString(R.string.access_storage_go_setting_message),
                    R.string.to_setting, this::onOpenSettings, R.string.no_and_cancel, this::onExitDialog);
        } else {
            ActivityCompat.requestPermissions(this, (String[]) missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
    }

    private void showConfirmDialog(@StringRes int title, String message, @StringRes int okText, final DialogInterface.OnClickListener okListener, @StringRes int cancelText,
                                   final DialogInterface.OnClickListener cancelListener) {
        new DialogBuilder(this).setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener).show();
    }

    private void onOpenSettings(DialogInterface di, int idx) {
        startActivityForResult(PackageUtils2.createAppDetailsIntent(getPackageName()), REQUEST_CODE_SETTINGS);
    }

    private void onExitDialog(DialogInterface di, int idx) {
        finish();
    }



    private void updateStatusBar(final int state, final Pair<String, String> pair) {
        switch (state) {
            case 0:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
                break;
            case 1:
                if (pair != null) {
                    showCleanLayout(pair, resolveColor(R.color.color_F64A38), resolveColor(R.color.color_388BF6));
                    break;
                }
                break;
            case 2:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
                findViewById(R.id.expandable_action_bar).setBackgroundColor(getResources().getColor(R.color.color_388BF6));
                break;
            default:
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition( R.anim.activity_right_enter,
                R.anim.activity_left_exit);
    }

    private void setupList() {
        this.boostTask = ((BoostTask) this.scanManager.startScan(this, false, false));
        loadAd();
        this.scanAdapter = new ScanAdapter(this, this.categories, this.categoryStats, this.groupStates, false, this.groupSizes, this.checkedStates);
        this.scanAdapter.registerListener(this);
        this.listView.setOverScrollMode(2);
        bindListView(this.listView, StringDecoder.decode(""), StringDecoder.decode(""));
        this.listView.setOnGroupClickListener((expandableListView, view, i, j) -> {
            if (expandableListView.isGroupExpanded(i)) {
                expandableListView.collapseGroup(i);
            } else {
                expandableListView.expandGroup(i, false);
            }
            return true;
        });
    }

    private void updateHeaderColor() {
        this.mainContentHead.setBackgroundColor(this.colorTransition.getColor(this.recordSize));
        getWindow().setStatusBarColor(this.colorTransition.getColor(this.recordSize));
    }

    private void showNoTrash() {
        this.listView.setVisibility(8);
        this.cleanButton.setText(getResources().getString(R.string.ok));
        ((RelativeLayout) findViewById(R.id.junk_found)).setVisibility(8);
        ((RelativeLayout) findViewById(R.id.no_trash_content)).setVisibility(0);
    }



    private void onCountUpdate(ValueAnimator valueAnimator) {
        String formattedText = String.format(Locale.ENGLISH, StringDecoder.decode(""), this.countAnimator.getAnimatedValue());
        this.cleanSizeText.setText(formattedText + " " + this.trashSizeUnit);
    }

    private void startCountAnimation(Pair<String, String> pair) {
        this.trashSizeUnit = (String) pair.second;
        String first = (String) pair.first;
        this.prefs.setName(first + this.trashSizeUnit);
        this.countAnimator = ValueAnimator.ofFloat(0.0F, Float.parseFloat(first));
        this.countAnimator.addUpdateListener(valueAnimator -> onCountUpdate(valueAnimator));
        this.countAnimator.addListener(new Animator.AnimatorListener() {
            public boolean mCanceled = false;

            private void onCountFinished() {
                if (mCanceled) {
                    JunkCleanActivity.setSizeLevel(JunkCleanActivity.this, JunkCleanActivity.getAdLoader(JunkCleanActivity.this).getFileStore().getTotalSize());
                    return;
                }
                if (JunkCleanActivity.this.isFinishing()) {
                    return;
                }
                int refreshCount = PrefStore2.getInstance().getTrashRefreshCount() + 1;
                PrefStore2.getInstance().setTrashRefreshCount(refreshCount);
                int cleanTimes = PrefStore2.getInstance().getCleanTimes() + 1;
                PrefStore2.getInstance().setCleanTimes(cleanTimes);
                JunkCleanActivity.getCleanPrefs(JunkCleanActivity.this).setName(SizeFormatter3.formatSize(JunkCleanActivity.getTrashSize(JunkCleanActivity.this)));
                long lastRefresh = JunkCleanActivity.getCleanPrefs(JunkCleanActivity.this).getLastRefresh() + JunkCleanActivity.getTrashSize(JunkCleanActivity.this);
                JunkCleanActivity.getCleanPrefs(JunkCleanActivity.this).setLastRefreshValue(lastRefresh);
                JunkCleanActivity.runShowCleanResult(JunkCleanActivity.this);
                AdManager3.getInstance().loadAd5(JunkCleanActivity.this, null, AdConfig2.getConfig().getPlacementId(), StringDecoder.decode(""));
                EventBus.getDefault().post(new CheckResult(false));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                TaskExecutors.postMainDelayed(() -> onCountFinished(), 400);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        this.countAnimator.setDuration(this.countDuration + 800);
        this.countAnimator.start();
        AdManager3.getInstance().loadAdWithFlag(this, AdConfig2.getConfig().getPlacementId(), null, StringDecoder.decode(""), true);
    }

    private void showCleanResult() {
        this.resultShown = true;
        onShowResult();
        AdLoaderCache.reportPairEvent(StringDecoder.decode(""), this.source);
        if ((this.scanAnimation != null) && (this.scanAnimation.isAnimating())) {
            this.scanAnimation.pauseAnimation();
        }
        boolean hasSizedTrash = true;
        String trashSize = this.prefs.getName();
        String title = getResources().getString(R.string.clean_reesult_tip);
        if ((TextUtils.isEmpty(trashSize)) || (DEFAULT_SIZE.equals(trashSize))) {
            hasSizedTrash = false;
            trashSize = "";
            title = getResources().getString(R.string.no_trash);
        }
        this.cleanLayout.setVisibility(8);
        this.listView.setVisibility(8);
        updateStatusBar(2, null);
        findViewById(R.id.cleanResultContainer).setVisibility(0);
        String _tip;
        if (trashSize.isEmpty())
        {
            _tip = getString(R.string.no_trash);
        } else {
            _tip = getString(R.string.cleaned_str, trashSize);
        }
        this.getSupportFragmentManager().beginTransaction().add(R.id.cleanResultContainer,
                this.resultFragment = ResultFragment
                        .newInstance(false, false, true, hasSizedTrash, _tip, trashSize,
                                title, StringDecoder.decode(""), R.drawable.ic_clean_result, getResources().getString(R.string.junk_clean), getResources().getColor(R.color.color_388BF6))
        ).commitAllowingStateLoss();
        long currentTimeMillis = System.currentTimeMillis();
        this.prefs.setDisplayTime(currentTimeMillis);
        this.prefs.setLastCheckTime(currentTimeMillis);
        this.prefs.setPendingFlag(true);
        this.recordSize = 0;
        this.prefs.setName(DEFAULT_SIZE);
        this.prefs.setLastSyncTimeValue(0L);
    }



    private void onScanComplete() {
        if (this.scannedTotal == 0L) {
            showCleanResult();
            AdManager3.getInstance().loadAdAndNotify(this, AdConfig2.getConfig().getPlacementId(), null, false, StringDecoder.decode(""), null);
        } else {
            runScan();
        }
        EventBus.getDefault().post(new CheckResult(false, this.scannedTotal));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SETTINGS) {
            boolean hasRead = ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != -1;
            if (hasRead) {
                setupList();
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.scanAdapter != null) {
            this.scanAdapter.release();
        }
        if (this.cleanButton != null) {
            this.cleanButton.release();
        }
        cancelColorAnimator();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    PrefStore2.getInstance().setToastShown(true);
                }
                finish();
            } else {
                setupList();
            }
        }
    }




}
