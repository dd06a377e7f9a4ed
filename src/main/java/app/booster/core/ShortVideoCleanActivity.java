package app.booster.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.shoveller.wxclean.R;
import com.shoveller.wxclean.ui.activity.YXCShortVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShortVideoCleanActivity extends BaseCleanActivity implements ResultListener, View.OnClickListener,
        AdapterView.OnItemClickListener, CleanPageListener,
        ScanListAdapter.ScanResultCallback {
    private static final int REQUEST_SETTINGS = 0x69;
    private static final int PERMISSION_REQUEST_CODE = 20005;
    public static final int DETAIL_REQUEST_CODE = 10001;
    private static final String TAG = StringDecoder.decode("");
    public static final String EXTRA_KEY = StringDecoder.decode("");

    private RelativeLayout titleBar;
    private ImageView backButton;
    private TextView titleText;

    private LottieAnimationView scanAnimation;
    private TextView memoryUsedText;
    private ListView listView;
    private ScanListAdapter adapter;
    private Button cleanButton;

    private AdRouter.CleanSettings cleanController;

    private RelativeLayout scanContainer;
    private RelativeLayout mainContent;

    private RelativeLayout cleanLayout;
    private LottieAnimationView cleanAnimation;
    private FrameLayout resultContainer;

    private TextView trashSizeText;

    public Fragment resultFragment;

    private String entrySource;
    private int cleanState;
    private int scanDurationMs = 3000;
    private ValueAnimator countAnimator;
    private String unitSuffix;
    private boolean resultShown = false;
    private boolean scanFinished = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_short_video;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.titleBar);
        backButton = findViewById(R.id.main_title_left_button);
        backButton.setOnClickListener(this);
        titleText = findViewById(R.id.main_title_text);
        titleText.setText(getResources().getString(R.string.WXClean_defalut_title_short_video));
        scanContainer = findViewById(R.id.scanningAnimtionContainer);
        scanAnimation = findViewById(R.id.scanningLottie);

        mainContent = findViewById(R.id.shortVideoMainContent);
        listView = mainContent.findViewById(R.id.shortVideoLv);
        adapter = new ScanListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        memoryUsedText = mainContent.findViewById(R.id.tv_memory_used);
        cleanButton = mainContent.findViewById(R.id.shortvideo_clean_button);
        cleanButton.setOnClickListener(this);

        cleanLayout = findViewById(R.id.clean_layout);
        cleanAnimation = cleanLayout.findViewById(R.id.clean_animation);
        trashSizeText = cleanLayout.findViewById(R.id.cleanPageTrashSizeTv);

        resultContainer = findViewById(R.id.showVideoResultContainer);

        scanAnimation.setRepeatMode(1);
        scanAnimation.setRepeatCount(-1);
        ViewHelper.applyScreenMode(this, ViewHelper.getScreenMode(this));
        scanAnimation.setScale(4.f);
        scanAnimation.setSpeed(1.f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.WXClean_color_FFFF4747));
        }
        Intent intent = getIntent();
        entrySource = intent.getStringExtra(StringDecoder.decode(""));
        int resolvedState = AdRouter.getInstance().getCleanSettings()
                .resolveState(AdRouter.getInstance().getCleanSettings().getConfig().listAdId);
        cleanController = AdRouter.getInstance().getCleanSettings();
        cleanState = resolvedState;
        showAd(AdRouter.getInstance().getCleanSettings().getConfig().resultAdId, false);
    }

    public void checkPermissionAndScan() {
        boolean hasReadPermission = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        boolean hasWritePermission = ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        if (hasReadPermission && hasWritePermission) {
            startScan();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cleanController.isPermissionDenied()) {
                DialogInterface.OnClickListener okListener = (dialog, which) -> openAppSettings(dialog, which);
                DialogInterface.OnClickListener cancelListener = (dialog, which) -> onCancelPermission(dialog, which);
                this.showPermissionDialog(R.string.scan_video_clean_permission,
                        this.getString(R.string.access_storage_go_setting_message),
                        R.string.to_setting, okListener,
                        R.string.no_and_cancel, cancelListener);
                return;
            }

            PermissionHelper.with(this).requestCode(PERMISSION_REQUEST_CODE)
                    .permissions(StringDecoder.decode(""),
                            StringDecoder.decode("")).request();
        } else {
            startScan();
        }
    }

    private void showPermissionDialog(@StringRes int iconTitleRes, String messageText,
                                      @StringRes int okTextRes, DialogInterface.OnClickListener okCallback,
                                      @StringRes int noTextRes, DialogInterface.OnClickListener cancelCallback) {
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setCancelable(false).setTitle(iconTitleRes).setMessage(messageText)
                .setPositiveButton(okTextRes, okCallback)
                .setNegativeButton(noTextRes, cancelCallback).show();
    }

    private void startScan() {
        scanAnimation.playAnimation();
        scanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        TextView percentText = findViewById(R.id.usage_percent);
        TextView unitText = findViewById(R.id.unit);
        percentText.setTypeface(Typeface.createFromAsset(getAssets(),
                StringDecoder.decode("")));
        unitText.setTypeface(Typeface.createFromAsset(getAssets(),
                StringDecoder.decode("")));
        ValueAnimator percentAnimator = ValueAnimator.ofInt(0, 100);
        percentAnimator.setDuration(1500);
        percentAnimator.addUpdateListener(animation -> {
            int percentValue = (int) animation.getAnimatedValue();
            if (percentValue < 0) {
                percentValue = 0;
            }
            percentText.setText("" + percentValue);
        });
        percentAnimator.start();
        showAd(AdRouter.getInstance().getCleanSettings().getConfig().bannerAdId, false);
        WxCleanManager.getInstance().setDataSource(new EncodedStringTable());
        WxCleanManager.getInstance().setResultListener(this);
        WxCleanManager.getInstance().startLoad();
    }

    private void onCancelPermission(DialogInterface dialog, int which) {
        finish();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.fromParts(StringDecoder.decode(""), getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    @Override
    public void onResult(List<FileGroup> items, long totalSize) {
        Logger4.log(TAG, StringDecoder.decode("") + items.size() + StringDecoder.decode("") + items.toString());
        Logger4.log(TAG, StringDecoder.decode("") + totalSize);
        if (totalSize > 0) {
            if (mainContent.getVisibility() == View.GONE) {
                MainThreadHandler.postDelayed(() -> onScanComplete(totalSize, items), 1800);
            }
        } else {
            MainThreadHandler.postDelayed(() -> showEmptyResult(), 1800);
        }
    }

    private void onScanComplete(long totalSize, List items) {
        Logger4.log(TAG, StringDecoder.decode(""));
        if (scanAnimation.isAnimating()) {
            scanAnimation.pauseAnimation();
            scanAnimation.cancelAnimation();
            scanContainer.setVisibility(View.GONE);
            mainContent.setVisibility(View.VISIBLE);
            StatReporter.reportSingle(StringDecoder.decode(""));
            bindCleanList();
            memoryUsedText.setText(FormatUtil.formatBytes(totalSize));
            adapter.setItems(items);
            refreshCacheSize();
        }
    }

    private void showEmptyResult() {
        showResult(false);
    }

    private void bindCleanList() {
        if (cleanState == 0) {
            loadListAd(listView, AdRouter.getInstance().getCleanSettings().getConfig().bannerAdId, false);
        } else {
            listView.setTag(StringDecoder.decode(""));
            loadListAdWithTag(listView, AdRouter.getInstance().getCleanSettings().getConfig().listAdId, TAG);
        }
    }

    @Override
    public void onProgressUpdate(long size) {
        cleanButton.setEnabled(size > 0);
        Logger4.log(TAG, StringDecoder.decode("") + size);
        memoryUsedText.setText(FormatUtil.formatBytes(size));
    }

    private void refreshCacheSize() {
        long childSize = adapter.getTotalSize(false);
        Logger4.log(TAG, StringDecoder.decode("") + childSize);
        if (childSize > 0) {
            cleanButton.setEnabled(true);
            memoryUsedText.setText(FormatUtil.formatBytes(childSize));
        } else {
            cleanButton.setEnabled(false);
            memoryUsedText.setText(FormatUtil.formatBytes(childSize));
            if (adapter.hasResult()) {
                showResult(true);
            }
        }
    }

    private void showResult(boolean cleaned) {
        StatReporter.reportPermission(StringDecoder.decode(""), entrySource);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_388BF6));
        resultShown = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.color_388BF6));
        }

        if (resultContainer.getVisibility() == View.GONE) {
            cleanLayout.setVisibility(View.VISIBLE);
            resultContainer.setVisibility(View.VISIBLE);
        }
        showResultAd(AdRouter.getInstance().getCleanSettings().getConfig().resultAdId, false);
        FrameLayout resultContainer = findViewById(R.id.showVideoResultContainer);
        if (resultContainer.getChildCount() > 0) {
            resultContainer.removeAllViews();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (cleaned) {
            String cleanedSizeString = memoryUsedText.getText().toString();
            String title = getResources().getString(R.string.cleaned_str, cleanedSizeString);
            resultFragment = AdRouter.getInstance().getCleanSettings().createCleanResult(false,
                    title, cleanedSizeString,
                    getResources().getString(R.string.WXClean_defalut_title_short_video),
                    getResources().getColor(R.color.color_388BF6));
        } else {
            resultFragment = AdRouter.getInstance().getCleanSettings().createEmptyResult(false,
                    getResources().getString(R.string.WXClean_defalut_title_short_video),
                    getResources().getColor(R.color.color_388BF6));
        }

        if (resultFragment == null) {
            return;
        }
        transaction.add(R.id.showVideoResultContainer, resultFragment);
        transaction.commitAllowingStateLoss();
        resultTimeMs = System.currentTimeMillis();
        StatReporter.reportSingle(StringDecoder.decode(""));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger4.log(TAG, StringDecoder.decode("") + id);
        openDetail(id);
        StatReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void openDetail(long itemId) {
        Intent intent = new Intent(this, YXCShortVideoDetailActivity.class);
        intent.putExtra(EXTRA_KEY, itemId);
        startActivityForResult(intent, DETAIL_REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.main_title_left_button) {
            onBackPressed();
        } else if (viewId == R.id.shortvideo_clean_button) {
            startCleaning();
            StatReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    private void startCleaning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.WXClean_color_FF3D89E2));
        }

        List<ItemRecord> items = collectScannedItems();
        Logger4.log(TAG, StringDecoder.decode("") + items.toString());
        ScanRequest request = new ScanRequest();
        request.setItems(items);
        WxCleanManager.getInstance().setCompletionListener(this);
        WxCleanManager.getInstance().setReloadSource(request);
        WxCleanManager.getInstance().startReload();
        mainContent.setVisibility(View.GONE);
        cleanLayout.setVisibility(View.VISIBLE);
        cleanAnimation.playAnimation();
        cleanAnimation.setSpeed(0.7f);
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        final long cachedSize = adapter.getTotalSize(true);
        final String sizeText = FormatUtil.formatBytes(cachedSize);
        // Split the formatted size into its number and its unit.
        String tmp;
        if (sizeText.endsWith(StringDecoder.decode(""))) {
            unitSuffix = StringDecoder.decode("");
            tmp = sizeText.substring(0, sizeText.length() - 2);
        } else if (sizeText.endsWith(StringDecoder.decode(""))) {
            unitSuffix = StringDecoder.decode("");
            tmp = sizeText.substring(0, sizeText.length() - 2);
        } else if (sizeText.endsWith(StringDecoder.decode(""))) {
            unitSuffix = StringDecoder.decode("");
            tmp = sizeText.substring(0, sizeText.length() - 2);
        } else {
            unitSuffix = StringDecoder.decode("");
            tmp = sizeText.substring(0, sizeText.length() - 1);
        }

        float spaceSize = Float.parseFloat(tmp);
        Logger4.log(TAG, StringDecoder.decode("") + spaceSize);

        countAnimator = ValueAnimator.ofFloat(0, spaceSize);
        countAnimator.addUpdateListener(animation -> onCountUpdate(animation));
        countAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isScanFinished(ShortVideoCleanActivity.this)) {
                    MainThreadHandler.postDelayed(() -> showResultNow(), 1000);
                } else {
                    MainThreadHandler.postDelayed(() -> showResultAfterReload(), 1500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            private void showResultNow() {
                showResultOnActivity(ShortVideoCleanActivity.this, true);
            }

            private void showResultAfterReload() {
                if (isScanFinished(ShortVideoCleanActivity.this)) {
                    showResultOnActivity(ShortVideoCleanActivity.this, true);
                } else {
                    WxCleanManager.getInstance().cancelReload();
                    showResultOnActivity(ShortVideoCleanActivity.this, true);
                }
            }
        });
        countAnimator.setDuration(scanDurationMs + 800);
        countAnimator.start();
    }

    private List<ItemRecord> collectScannedItems() {
        List<ItemRecord> items = new ArrayList<>();
        for (FileGroup group : WxCleanManager.getInstance().getItems()) {
            for (ItemRecord item : group.getChildren()) {
                if (item.isSelected()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    private void onCountUpdate(ValueAnimator animation) {
        String value = String.format(Locale.ENGLISH, StringDecoder.decode(""), countAnimator.getAnimatedValue());
        if ((float) countAnimator.getAnimatedValue() <= 1) {
            value = StringDecoder.decode("") + value;
        }
        Logger4.log(TAG, StringDecoder.decode("") + value);
        trashSizeText.setText(value + " " + unitSuffix);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startScan();
                } else {
                    boolean reject = !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            StringDecoder.decode(""));
                    if (reject) {
                        cleanController.setPermissionDenied(true);
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            if (ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
                finish();
            } else {
                if (!scanAnimation.isAnimating()) {
                    scanAnimation.playAnimation();
                }
                startScan();
            }
        } else if (requestCode == DETAIL_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            List<FileGroup> groups = WxCleanManager.getInstance().getItems();
            if (groups == null) {
                return;
            }
            adapter.setItems(groups);
            bindCleanList();
            refreshCacheSize();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (AdRouter.getInstance().getCleanSettings().handleBackPressed(resultFragment)) {
            return;
        }
        if (scanAnimation != null && scanAnimation.isAnimating()) {
            WxCleanManager.getInstance().cancelLoad();
        }
        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);
        if (resultShown) {
            EventTracker.getInstance().reportEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WxCleanManager.getInstance().setResultListener(null);
        if (countAnimator != null) {
            countAnimator.removeAllListeners();
            countAnimator.cancel();
        }
    }

    public static boolean isScanFinished(ShortVideoCleanActivity object) {
        return object.scanFinished;
    }

    public static void showResultOnActivity(ShortVideoCleanActivity object, boolean cleaned) {
        object.showResult(cleaned);
    }

    @Override
    public void onCompletion() {
        scanFinished = true;
    }

    @Override
    public void initData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermissionAndScan();
            }
        }, 200);
    }
}
