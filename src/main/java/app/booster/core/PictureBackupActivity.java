package app.booster.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCImageRecoveryActivity;
import com.app.booster.view.FLProgressBar;
import com.google.android.material.button.MaterialButton;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;

/**
 * 显示空白占位 或者 扫描显示内容  扫描过程中如果取消扫描 结束了页面
 */
public class PictureBackupActivity extends BaseActivity2 implements View.OnClickListener, PictureAdapter.SelectionListener {

    public static String appFolderPath;

    private RelativeLayout titleBar;
    private ImageView backButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private FLProgressBar progressBar;
    private ConstraintLayout contentLayout;
    private TextView topTipText;
    private TextView topEmptyText;
    private ConstraintLayout emptyLayout;
    private TextView rescanButton;
    private MaterialButton backupButton;
    private Disposable scanDisposable;
    private PictureAdapter adapter;
    private String sourcePath;
    private static final int permissionRequestCode = 20002;
    private final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static final int settingsRequestCode = 102;
    public static final String scanResultAction = StringDecoder.decode("");
    public static final String scanProgressAction = StringDecoder.decode("");
    public static final String countExtraKey = StringDecoder.decode("");
    public static final String indexExtraKey = StringDecoder.decode("");
    public static final ArrayList<MediaItem> scannedImages = new ArrayList<>();
    public static final AtomicBoolean scanning = new AtomicBoolean(false);

    private final List<String> excludedExtensions = Arrays.asList(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    );

    public static PictureAdapter getAdapter(PictureBackupActivity pictureBackupActivity) {
        return pictureBackupActivity.adapter;
    }

    public static void runPermissionCheck(PictureBackupActivity pictureBackupActivity) {
        pictureBackupActivity.checkStoragePermission();
    }

    private void checkStoragePermission() {
        PermissionHelper2 permissionHelper = PermissionHelper2.getInstance(this);
        String permission1 = StringDecoder.decode("");
        String permission2 = StringDecoder.decode("");
        final List<String> arrayList = new ArrayList<>();
        final boolean hasPermission = permissionHelper.hasPermission(this, permission1);
        if (!hasPermission) {
            arrayList.add(permission1);
        }
        final boolean hasPermission2 = permissionHelper.hasPermission(this, permission2);
        if (!hasPermission2) {
            arrayList.add(permission2);
        }
        if (arrayList.isEmpty()) {
            scanOrShowEmpty();
            return;
        }
        if (PrefStore2.getInstance().isToastShown()) {
            DialogInterface.OnClickListener gotoSettingListener = (dialog, which) ->
                    openAppSettings(dialog, which);

            DialogInterface.OnClickListener onCancelListener = (dialog, which) ->
                    exitOnCancel(dialog, which);

            showPermissionDialog(
                    R.string.access_storage_title,
                    getString(R.string.access_storage_go_setting_message),
                    R.string.to_setting,
                    gotoSettingListener,
                    R.string.no_and_cancel,
                    onCancelListener
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    arrayList.toArray(new String[0]),
                    permissionRequestCode
            );
        }
    }

    private AlertDialog buildCancelDialog() {
        ExitDialogBuilder dialogBuilder = new ExitDialogBuilder();
        dialogBuilder.setContext(this);
        dialogBuilder.setTitle(this.getResources().getString(R.string.cancel_scanning));
        dialogBuilder.setMessage(this.getResources().getString(R.string.cancel_image_recovery_tip));
        dialogBuilder.setConfirmText(this.getResources().getString(R.string.app_clean_dialog_cancel));
        dialogBuilder.setCancelText(this.getResources().getString(R.string.common_cancel));
        dialogBuilder.setCancelAction(null);
        dialogBuilder.setConfirmAction(() -> onCancelConfirmed());
        return CancelDialogHelper.showCancelDialog(dialogBuilder);
    }

    private void cancelScan() {
        if (null != scanDisposable && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    private void startScan(File externalStorageDirectory) {
        scanning.set(true);

        // 清空之前的扫描结果
        synchronized (scannedImages) {
            scannedImages.clear();
        }
        contentLayout.setVisibility(View.VISIBLE);
        topTipText.setText(getString(R.string.image_scanning));
        emptyLayout.setVisibility(View.GONE);

        // 结束之前可能的扫描
        cancelScan();
        // 重新开启扫描：先统计第三层目录下的条目数作为进度条最大值
        scanDisposable = Flowable
                .fromCallable(() -> {
                    File[] files = externalStorageDirectory.listFiles();
                    int dirTotal = 0;
                    if (null != files) {
                        for (File file : files) {
                            if (null != file && !file.getAbsolutePath().equals(appFolderPath)) {
                                // 判断这个file 是否是文件夹
                                if (file.isDirectory()) {
                                    File[] dirsItem = file.listFiles();
                                    if (null != dirsItem) {
                                        for (File subDirItem : dirsItem) {
                                            if (subDirItem.isDirectory()) {
                                                File[] dirs = subDirItem.listFiles();
                                                if (dirs == null) {
                                                    dirTotal += 0;
                                                } else {
                                                    dirTotal += dirs.length;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Pair.create(externalStorageDirectory, dirTotal);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(pair -> createScanPublisher(externalStorageDirectory, pair))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> onScanComplete())
                .subscribe(integer -> onProgressUpdate(integer), Functions.emptyConsumer());
    }


    /**
     * 如果文件夹不为空 扫描内容(如果有) ，如果为空白 显示占位空图
     */
    private void scanOrShowEmpty() {
        // 检查指定目录下的文件或子目录个数
        File scanRootDir = new File(externalRoot);
        if (scanRootDir.listFiles() != null && scanRootDir.listFiles().length != 0) {
            // 如果文件夹不为空 扫描内容(如果有)
            startScan(new File(externalRoot));
        } else {
            // 如果为空白 显示占位空图
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        titleBar = findViewById(R.id.boost_result_title);
        backButton = findViewById(R.id.back_btn);
        titleText = findViewById(R.id.title_text);
        recyclerView = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.progress_bar);
        contentLayout = findViewById(R.id.content_layout);
        topTipText = findViewById(R.id.top_tip_text);
        topEmptyText = findViewById(R.id.top_empty_text);
        emptyLayout = findViewById(R.id.empty_layout);
        rescanButton = findViewById(R.id.re_scan_pic);
        adapter = new PictureAdapter(sourcePath);
        adapter.setSelectionListener(this);
        recyclerView.addItemDecoration(new SpacingDecoration2());
        recyclerView.setAdapter(adapter);
        backupButton = findViewById(R.id.back_up_pic);
        backupButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rescanButton.setOnClickListener(this);
        titleText.setText(R.string.home_main_function_image_recovery);
        titleBar.setBackgroundColor(getResources().getColor(R.color.similar_pic_title_bar_color));
        int[] progressColors = {
                96, 130, 230
        };
        progressBar.setColors(progressColors);
        progressBar.setProgress(0);
        BroadcastHelper.registerActionReceiver(this, updateReceiver, scanResultAction);
        BroadcastHelper.registerActionReceiver(this, updateReceiver, scanProgressAction);
        adapter.getSelection()
                .observe(this, foundIndexes -> onSelectionChanged(foundIndexes));
    }

    /**
     * 根据扩展名判断文件是否需要进一步按图片解码：
     * 没有扩展名或扩展名不在排除列表中时返回 true。
     *
     * @param filePath 文件路径
     * @return 是否可能为图片文件
     */
    private boolean isImageFile(String filePath) {
        int dotIndex = filePath.lastIndexOf(StringDecoder.decode(""));
        if (dotIndex == -1) {
            // 没找到扩展名，交给后续解码判断
            return true;
        }
        // 获取扩展名
        String extension = filePath.substring(dotIndex);
        // 检查扩展名是否不在排除列表中
        return !excludedExtensions.contains(extension);
    }

    private void openAppSettings(DialogInterface dialogInterface, int i) {
        startActivityForResult(
                PackageUtils2.createAppDetailsIntent(getPackageName()),
                settingsRequestCode
        );
    }

    private void exitOnCancel(DialogInterface dialogInterface, int i) {
        finish();
    }

    private void resetScanUi(View v) {
        adapter.clearSelection();
        backupButton.setEnabled(false);
        topEmptyText.setVisibility(View.GONE);
        topTipText.setText(
                scanning.get()
                        ? getString(R.string.image_scanning)
                        : getString(R.string.top_tip_text)
        );

    }

    public interface ScanListener {
        void onScanFinished();

        void onImageFound(int inx);
    }

    private void onCancelConfirmed() throws Exception {
        finish();
    }

    public AtomicInteger foundCount = new AtomicInteger(0);

    private Publisher<Integer> createScanPublisher(File externalStorageDirectory, Pair pair) throws Exception {
        progressBar.setMax((Integer) pair.second);
        progressBar.setVisibility(View.VISIBLE);
        return Flowable.<Integer>create(
                        emitter -> emitImages(externalStorageDirectory, emitter),
                        BackpressureStrategy.LATEST
                )
                .subscribeOn(Schedulers.single());
    }

    private void onScanComplete() throws Exception {
        if (isFinishing()) {
            return;   // 页面已结束时不再刷新
        }
        refreshUi();
    }

    private void onProgressUpdate(Integer count) throws Exception {
        if (isFinishing()) {
            return;   // 页面已结束时不再刷新
        }
        // -1 表示一个目录扫描完毕，刷新列表
        if (-1 == count) {
            synchronized (scannedImages) {
                titleText.setText(getString(R.string.title_image_backup, scannedImages.size()));
                adapter.setItems(new ArrayList<>(scannedImages));
            }
        } else {
            progressBar.setProgress(count);
        }
    }

    private void onSelectionChanged(HashSet<Integer> foundIndexes) {
        int size = foundIndexes.size();

        if (size == 0) {
            topTipText.setText(
                    scanning.get()
                            ? getString(R.string.image_scanning)
                            : getString(R.string.top_tip_text)
            );
            backupButton.setEnabled(false);
        } else {
            topTipText.setText(
                    getString(R.string.top_tip_count_text, Integer.toString(size))
            );
            backupButton.setEnabled(true);
        }
        showSelectionHint(size);
    }

    private void emitImages(File externalStorageDirectory, FlowableEmitter emitter) throws Exception {
        if (emitter.isCancelled()) {
            return;
        }
        if (null != externalStorageDirectory) {
            // 判断是不是图片，把结果存入缓存中
            scanDirectory(
                    externalStorageDirectory,
                    new ScanListener() {
                        @Override
                        public void onScanFinished() {
                            emitter.onNext(-1);
                        }

                        @Override
                        public void onImageFound(int inx) {
                            emitter.onNext(inx);
                        }
                    }
            );
            emitter.onComplete();
        }
    }

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, StringDecoder.decode(""))) {
                ImageItem item = (ImageItem) intent.getSerializableExtra(StringDecoder.decode(""));
                if (scannedImages.isEmpty()) {
                    return;
                }
                scannedImages.get(item.position).setSelected(item.isSelected());
                adapter.notifyItemChanged(item.position, item);
            } else if (TextUtils.equals(action, StringDecoder.decode(""))) {
                if (isFinishing()) {
                    return;
                }

                int index = intent.getIntExtra(StringDecoder.decode(""), -1);
                if (index != -1) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    };

    /**
     * 刷新页面后将视图切换到扫描结果
     */
    private void refreshUi() {
        scanning.set(false);
        adapter.notifyItemRangeChanged(0, scannedImages.size(), 0);
        progressBar.setVisibility(View.GONE);
        if (scannedImages.isEmpty()) {
            titleText.setText(getString(R.string.title_image_backup_empty));
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            return;
        }
        int hitSize = 0;
        synchronized (scannedImages) {
            for (MediaItem item : scannedImages) {
                if (item.isSelected()) {
                    hitSize++;
                }
            }
        }
        // 扫描完成
        topTipText.setText(
                hitSize > 0
                        ? getString(R.string.top_tip_count_text, Integer.toString(hitSize))
                        : getString(R.string.top_tip_text)
        );
    }

    private void releaseScan() {
        cancelScan();
        scanning.set(false);
        synchronized (scannedImages) {
            scannedImages.clear();
        }
        unregisterReceiver(updateReceiver);
        adapter.getSelection().removeObservers(this);
    }

    /**
     * 递归扫描目录，收集能解码出尺寸的图片
     *
     * @param directory 要扫描的目录
     * @param scanListener 进度与目录完成回调
     */
    private void scanDirectory(File directory, ScanListener scanListener) {
        if (!scanning.get()) {
            return;
        }
        if (null == directory) {
            return;
        }
        File[] files = directory.listFiles();
        if (null == files || files.length == 0) {
            return;
        }
        for (File file : files) {
            if (!scanning.get()) {
                return;
            }
            if (null == file) {
                continue;
            }
            int countInx = 0;
            String path = file
                    .getAbsolutePath()
                    .replaceAll(externalRoot, "");
            String[] split = path.split(File.separator);
            for (String str : split) {
                if (!TextUtils.isEmpty(str)) {
                    countInx++;
                }
            }
            if (countInx == 3 && null != scanListener) {
                scanListener.onImageFound(foundCount.incrementAndGet());
            }
            // 判断这个file 是否是文件夹
            if (file.isDirectory()) {
                // 是文件夹的话递归继续读
                if (!TextUtils.equals(file.getPath(), appFolderPath)) {
                    scanDirectory(file, scanListener);
                }
            } else {
                if (isImageFile(file.getPath())) {
                    File file1 = new File(file.getAbsolutePath());
                    if (file1.exists()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getPath(), options);
                        if (options.outWidth == -1 || options.outHeight == -1) {
                            continue;
                        }
                        // 不是文件夹的话判断是不是图片，把结果存入缓存中
                        synchronized (scannedImages) {
                            scannedImages.add(new MediaItem(file.getName(),
                                            file.getAbsolutePath(),
                                            file.length(),
                                            file.lastModified(),
                                            false,
                                            options.outWidth,
                                            options.outHeight)
                            );
                        }

                    }
                }
            }
        }
        if (null != scanListener) {
            scanListener.onScanFinished();
        }
    }

    private void showPermissionDialog(@StringRes int titleResID,
                                      String message,
                                      @StringRes int positiveResId,
                                      DialogInterface.OnClickListener postiveListener,
                                      @StringRes int negativeResId,
                                      DialogInterface.OnClickListener negativeListener) {

        new DialogBuilder(this)
                .setCancelable(false)
                .setTitle(titleResID)
                .setMessage(message)
                .setPositiveButton(positiveResId, postiveListener)
                .setNegativeButton(negativeResId, negativeListener)
                .show();
    }

    @Override
    public void onCheckedChanged(boolean flag) {
    }

    public void showSelectionHint(int selectedCount) {
        if (selectedCount > 0) {
            topEmptyText.setVisibility(View.VISIBLE);
            topEmptyText.setOnClickListener(this::resetScanUi);
        } else {
            topEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        releaseScan();
    }

    @Override
    protected void onDestroy() {
        if (!isFinishing()) {
            releaseScan();
        }
        super.onDestroy();
    }

    public void showBackupTips() {
        ExitDialogBuilder dialogBuilder = new ExitDialogBuilder();
        dialogBuilder.setContext(this);
        dialogBuilder.setMessage(this.getResources().getString(R.string.pic_backup_tips));
        dialogBuilder.setConfirmText(this.getResources().getString(R.string.know));
        CancelDialogHelper.showCancelDialog(dialogBuilder).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == settingsRequestCode) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    StringDecoder.decode("")
            ) == -1) {
                finish();
            } else {
                scanOrShowEmpty();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (scanning.get()) {
            AlertDialog cancelDialog = buildCancelDialog();
            cancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_up_pic: {
                Intent intent = new Intent(this, YXCImageRecoveryActivity.class);
                intent.putExtra(StringDecoder.decode(""), sourcePath);
                intent.putExtra(StringDecoder.decode(""), 100);
                startActivity(intent);
                break;
            }
            case R.id.back_btn: {
                onBackPressed();
                break;
            }
            case R.id.re_scan_pic: {
                scanOrShowEmpty();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_backup);
        appFolderPath = externalRoot + File.separator + getString(com.qq.e.R.string.app_name);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_4979EF));
        sourcePath = getIntent().getStringExtra(StringDecoder.decode(""));
        initViews();

        PermissionHelper2 permissionHelper = PermissionHelper2.getInstance(this);
        String permission1 = StringDecoder.decode("");
        String permission2 = StringDecoder.decode("");
        final boolean hasPermission1 = permissionHelper.hasPermission(this, permission1);
        if (hasPermission1 && permissionHelper.hasPermission(this, permission2)) {
            scanOrShowEmpty();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runPermissionCheck(PictureBackupActivity.this);
                }
            }, 200);
        }
        if (BoostApplication.clearPrivacyAgreement()) {
            if (TextUtils.equals(StringDecoder.decode(""), StringDecoder.decode(""))) {
                showBackupTips();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanOrShowEmpty();
            } else {
                // 选择不再提示的时候记录下来
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        StringDecoder.decode("")
                )) {
                    PrefStore2.getInstance().setToastShown(true);
                }
                finish();
            }
        }
    }
}
