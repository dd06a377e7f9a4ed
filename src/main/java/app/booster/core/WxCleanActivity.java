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
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.shoveller.wxclean.R;
import com.shoveller.wxclean.bean.TimeListBean;
import com.shoveller.wxclean.ui.activity.YXCWXFileActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxCleanActivity extends BaseCleanActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    // 微信文件类型
    public static final int TYPE_TRASH = 0x01; // 缓存垃圾
    public static final int TYPE_EMOJI = 0x02; // 表情
    public static final int TYPE_OTHER = 0x03; // 其它
    public static final int TYPE_PYQ = 0x04; // 朋友圈

    private RelativeLayout titleBar;
    private ImageView titleLeftButton; //  标题栏返回按钮
    private TextView titleText;

    private static final int REQUEST_CODE_PERMISSION = 20004;
    private static final int REQUEST_CODE_SETTINGS = 104;
    private static final int MSG_REFRESH_SCAN = 0xC352;

    public static final String INTENT_ACTION = StringDecoder.decode("");

    private static final String TAG = WxCleanActivity.class.getSimpleName();
    // 广告相关
    public Fragment adFragment;
    // /////////////////IMPORT VIEW VARIABLES//////////////
    // 扫描页面
    private LottieAnimationView scanAnim;  // 扫描动画
    private TextView scanSizeText; // 扫描时文本显示区域

    private LottieAnimationView trashAnim; // 扫描动画
    private LottieAnimationView emojiAnim; // 扫描动画
    private LottieAnimationView otherAnim; // 扫描动画
    private LottieAnimationView pyqAnim; // 扫描动画

    // 主页面
    private ConstraintLayout mainLayout; // 主页面最外层布局
    private FrameLayout adLayout; // 广告展示区域
    private TextView totalSizeText; // 顶部显示总共可清理的大小
    private FrameLayout scanLayout; // 原生广告布局

    private ConstraintLayout trashLayout; // 缓存垃圾布局
    private TextView trashSizeText; // 缓存垃圾文件大小显示
    private ImageView trashIcon; // 缓存垃圾图标
    private CompoundButton trashCheck; // 缓存垃圾选框

    private ConstraintLayout emojiLayout; // 表情布局
    private TextView emojiSizeText; // 表情大小显示
    private ImageView emojiIcon; // 表情图标
    private CompoundButton emojiCheck; // 表情选框

    private ConstraintLayout otherLayout; // 其他布局
    private TextView otherSizeText; // 其他大小显示
    private ImageView otherIcon; // 其他图标
    private CompoundButton otherCheck; // 其他选框

    private ConstraintLayout pyqLayout; // 朋友圈布局
    private TextView pyqSizeText; // 朋友圈大小显示
    private ImageView pyqIcon; // 朋友圈图标
    private CompoundButton pyqCheck; // 朋友圈选框

    private TextView cleanButton; // 立即清理按钮

    private RelativeLayout cleanLayout; // 清理动画
    private LottieAnimationView cleanAnim; // 清理动画
    private TextView trashSizeLabel; // 清理完成文本

    // /////////////////IMPORT VIEW VARIABLES END/////////////
    // ////////////////////////////////////
    private CompositeDisposable compositeDisposable;
    private String sourceExtra; // 外部传递参数

    private boolean scanStarted; // 扫描

    private int permissionState;
    // 广告管理
    private AdRouter.CleanSettings permissionHelper;
    private boolean adShown = false;


    private long totalSize = 0; // 总的可清理的垃圾
    private long trashSize = 0; // 缓存垃圾
    private long emojiSize = 0; // 表情
    private long otherSize = 0; // 其他
    private long pyqSize = 0; // 朋友圈

    private int scannedCount = 0; // 扫描结束数量
    private int pendingCount = 0; // 清理数量

    private MainHandler handler = new MainHandler(this);
    public static class MainHandler extends Handler {
        private final WeakReference<WxCleanActivity> activityRef;

        public MainHandler(WxCleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WxCleanActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // 扫描动画未开始时直接开始扫描
                case MSG_REFRESH_SCAN:
                    if (!getScanAnim(activity).isAnimating()) {
                        activity.startScan();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private final SelectionListener selectionListener = new SelectionListener() {
        @Override
        public void onSelectionChanged(int type, boolean selected, long size) {
            switch (type) {
                case TYPE_TRASH:
                    trashSize = selected ? size : 0;
                    getTrashSizeText(WxCleanActivity.this).setText(WxFileUtils.formatSize(size));
                        refreshTotalFor(WxCleanActivity.this);
                    break;
                case TYPE_EMOJI:
                    emojiSize = selected ? size : 0;
                    getEmojiSizeText(WxCleanActivity.this).setText(WxFileUtils.formatSize(size));
                    refreshTotalFor(WxCleanActivity.this);
                    break;
                case TYPE_OTHER:
                    otherSize = selected ? size : 0;
                    getOtherSizeText(WxCleanActivity.this).setText(WxFileUtils.formatSize(size));
                    refreshTotalFor(WxCleanActivity.this);
                    break;
                case TYPE_PYQ:
                    pyqSize = selected ? size : 0;
                    getPyqSizeText(WxCleanActivity.this).setText(WxFileUtils.formatSize(size));
                    refreshTotalFor(WxCleanActivity.this);
                    break;
            }
        }
    };

    // 供内部类使用的访问方法
    public static long setTrashSize(WxCleanActivity activity, long size) {
        activity.trashSize = size;
        return size;
    }

    public static TextView getTrashSizeText(WxCleanActivity activity) {
        return activity.trashSizeText;
    }

    public static void checkScanProgress(WxCleanActivity activity) {
        activity.showScanResult();
    }

    public static LottieAnimationView getScanAnim(WxCleanActivity activity) {
        return activity.scanAnim;
    }

    public static LottieAnimationView getTrashAnim(WxCleanActivity activity) {
        return activity.trashAnim;
    }

    public static LottieAnimationView getEmojiAnim(WxCleanActivity activity) {
        return activity.emojiAnim;
    }

    public static LottieAnimationView getOtherAnim(WxCleanActivity activity) {
        return activity.otherAnim;
    }

    public static LottieAnimationView getPyqAnim(WxCleanActivity activity) {
        return activity.pyqAnim;
    }

    public static ConstraintLayout getScanLayout(WxCleanActivity activity) {
        return activity.scanContainer;
    }

    public static ConstraintLayout getMainLayout(WxCleanActivity activity) {
        return activity.mainLayout;
    }

    public static void loadNativeAd(WxCleanActivity activity) {
        activity.bindNativeAd();
    }

    public static int decrementPending(WxCleanActivity activity) {
        return activity.pendingCount--;
    }

    public static void refreshTotalFor(WxCleanActivity activity) {
        activity.refreshTotal();
    }

    public static void animateTotalSize(WxCleanActivity activity) {
        activity.animateTrashTotal();
    }

    public static String formatSizeOf(WxCleanActivity activity, float size) {
        return activity.formatSize(size);
    }

    public static TextView getTrashSizeLabel(WxCleanActivity activity) {
        return activity.trashSizeLabel;
    }

    public static LottieAnimationView getCleanAnim(WxCleanActivity activity) {
        return activity.cleanAnim;
    }

    public static RelativeLayout getCleanLayout(WxCleanActivity activity) {
        return activity.cleanLayout;
    }

    public static void showCleanDone(WxCleanActivity activity, boolean flag) {
        activity.showAdFragment(flag);
    }

    public static long setEmojiSize(WxCleanActivity activity, long size) {
        activity.emojiSize = size;
        return size;
    }

    public static TextView getEmojiSizeText(WxCleanActivity activity) {
        return activity.emojiSizeText;
    }

    public static long setOtherSize(WxCleanActivity activity, long size) {
        activity.otherSize = size;
        return size;
    }

    public static TextView getOtherSizeText(WxCleanActivity activity) {
        return activity.otherSizeText;
    }

    public static long setPyqSize(WxCleanActivity activity, long size) {
        activity.pyqSize = size;
        return size;
    }

    public static TextView getPyqSizeText(WxCleanActivity activity) {
        return activity.pyqSizeText;
    }

    public static int incrementScanCount(WxCleanActivity activity) {
        return activity.scannedCount++;
    }


    /**
     * 扫描完成交互结果处理
     */
    private void showScanResult() {
        if (scannedCount == 4) { // 全部扫描完成
            // 更新item 状态
            refreshAllSizes();

            if(totalSize == 0){
                if (getScanAnim(this).isAnimating()) {
                    scanAnim.pauseAnimation();
                    scanAnim.cancelAnimation();

                        trashAnim.cancelAnimation();
                        trashAnim.pauseAnimation();
                        emojiAnim.cancelAnimation();
                        emojiAnim.pauseAnimation();
                        otherAnim.cancelAnimation();
                        otherAnim.pauseAnimation();
                        pyqAnim.cancelAnimation();
                        pyqAnim.pauseAnimation();
                }
                scanContainer.setVisibility(View.GONE);
                showAdFragment(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    WxCleanActivity.this.getWindow().setStatusBarColor(WxCleanActivity.this.getResources().getColor(R.color.color_388BF6));//设置状态栏背景色
                }
            }else{
                Pair<Float, String> sizePair = WxFileUtils.splitSize(totalSize);
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(0, sizePair.first);
                sizeAnimator.setDuration(3000);
                sizeAnimator.addUpdateListener(valueAnimator -> updateScanSizeText(sizeAnimator, sizePair, valueAnimator));

                sizeAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        MainThreadHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getScanAnim(WxCleanActivity.this).isAnimating()) {
                                    scanAnim.pauseAnimation();
                                    scanAnim.cancelAnimation();

                                        trashAnim.cancelAnimation();
                                        trashAnim.pauseAnimation();
                                        emojiAnim.cancelAnimation();
                                        emojiAnim.pauseAnimation();
                                        otherAnim.cancelAnimation();
                                        otherAnim.pauseAnimation();
                                        pyqAnim.cancelAnimation();
                                        pyqAnim.pauseAnimation();
                                }
                                getScanLayout(WxCleanActivity.this).setVisibility(View.GONE);
                                getMainLayout(WxCleanActivity.this).setVisibility(View.VISIBLE);
                                loadNativeAd(WxCleanActivity.this);

                                StatReporter.reportSingle(StringDecoder.decode(""));

                            }
                        }, 50);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                sizeAnimator.start();
            }
        }
    }
    private void updateScanSizeText(ValueAnimator animator, Pair<Float, String> pair, ValueAnimator valueAnimator) {
        scanSizeText.setText(formatSize((float) animator.getAnimatedValue()) + pair.second);
    }

    private void animateTrashTotal() {
        // 动画显示
        if (pendingCount == 0) {
            Pair<Float, String> sizePair = WxFileUtils.splitSize(totalSize);
            ValueAnimator sizeAnimator = ValueAnimator.ofFloat(0, sizePair.first);
            sizeAnimator.setDuration(2000);
            sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    String text = formatSizeOf(WxCleanActivity.this, (float) sizeAnimator.getAnimatedValue());
                    getTrashSizeLabel(WxCleanActivity.this).setText(text + sizePair.second);
                }
            });

            sizeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    MainThreadHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getCleanAnim(WxCleanActivity.this).cancelAnimation();
                            getCleanAnim(WxCleanActivity.this).pauseAnimation();
                            getCleanLayout(WxCleanActivity.this).setVisibility(View.GONE);
                            showCleanDone(WxCleanActivity.this, true);
                        }
                    }, 0);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            sizeAnimator.start();
        }
    }

    private ConstraintLayout scanContainer; // 扫描页面



    private void refreshTotal() {
        totalSize = trashSize + emojiSize + otherSize + pyqSize;
        totalSizeText.setText(WxFileUtils.formatSize(totalSize));
        if (totalSize > 0) {
            cleanButton.setEnabled(true);
        } else {
            cleanButton.setEnabled(false);
        }
    }

    /**
     * 处理大小显示更新回调，类型编号与扫描时一致：1 表情，2 其他，3 朋友圈
     */
    private void handleSizeEvent(ScanResultEvent event) {
        long currentSize = event.getCurrentSize();
        long originalSize = event.getOriginalSize();
        int type = event.getType();
        switch (type) {
            case 1:
                emojiSize = currentSize;
                if (emojiSize > 0) {
                    updateCategoryRow(true, emojiLayout, emojiIcon, R.mipmap.ic_emoji_on, emojiSizeText, currentSize, true, emojiCheck, true);
                } else {
                    if (originalSize == 0) {
                        updateCategoryRow(false, emojiLayout, emojiIcon, R.mipmap.ic_emoji_off, emojiSizeText, originalSize, true, emojiCheck, false);
                    } else {
                        updateCategoryRow(true, emojiLayout, emojiIcon, R.mipmap.ic_emoji_on, emojiSizeText, originalSize, true, emojiCheck, false);
                    }
                }
                break;
            case 2:
                otherSize = currentSize;
                if (otherSize > 0) {
                    updateCategoryRow(true, otherLayout, otherIcon, R.mipmap.ic_other_on, otherSizeText, currentSize, true, otherCheck, true);
                } else {
                    if (originalSize == 0) {
                        updateCategoryRow(false, otherLayout, otherIcon, R.mipmap.ic_other_off, otherSizeText, originalSize, true, otherCheck, false);
                    } else {
                        updateCategoryRow(true, otherLayout, otherIcon, R.mipmap.ic_other_on, otherSizeText, originalSize, true, otherCheck, false);
                    }
                }
                break;
            case 3:
                pyqSize = currentSize;
                if (pyqSize > 0) {
                    updateCategoryRow(true, pyqLayout, pyqIcon, R.mipmap.ic_pyq_on, pyqSizeText, currentSize, true, pyqCheck, true);
                } else {
                    if (originalSize == 0) {
                        updateCategoryRow(false, pyqLayout, pyqIcon, R.mipmap.ic_pyq_off, pyqSizeText, originalSize, true, pyqCheck, false);
                    } else {
                        updateCategoryRow(true, pyqLayout, pyqIcon, R.mipmap.ic_pyq_on, pyqSizeText, originalSize, true, pyqCheck, false);
                    }
                }
                break;
            default:
                break;
        }
        refreshTotal();
    }

    private void refreshAllSizes() {
        if (trashSize > 0) {
            updateCategoryRow(true, trashLayout, trashIcon, R.mipmap.ic_trash_on, trashSizeText, trashSize, false, trashCheck, true);
        } else {
            updateCategoryRow(false, trashLayout, trashIcon, R.mipmap.ic_trash_off, trashSizeText, trashSize, false, trashCheck, false);
        }
        if (emojiSize > 0) {
            updateCategoryRow(true, emojiLayout, emojiIcon, R.mipmap.ic_emoji_on, emojiSizeText, emojiSize, false, emojiCheck, true);
        } else {
            updateCategoryRow(false, emojiLayout, emojiIcon, R.mipmap.ic_emoji_off, emojiSizeText, emojiSize, false, emojiCheck, false);
        }
        if (otherSize > 0) {
            updateCategoryRow(true, otherLayout, otherIcon, R.mipmap.ic_other_on, otherSizeText, otherSize, false, otherCheck, true);
        } else {
            updateCategoryRow(false, otherLayout, otherIcon, R.mipmap.ic_other_off, otherSizeText, otherSize, false, otherCheck, false);
        }
        if (pyqSize > 0) {
            updateCategoryRow(true, pyqLayout, pyqIcon, R.mipmap.ic_pyq_on, pyqSizeText, pyqSize, false, pyqCheck, true);
        } else {
            updateCategoryRow(false, pyqLayout, pyqIcon, R.mipmap.ic_pyq_off, pyqSizeText, pyqSize, false, pyqCheck, false);
        }
        refreshTotal();
    }

    /**
     * 根据类型修改条目样式和展示
     */
    private void updateCategoryRow(boolean canClean, ConstraintLayout layout, ImageView icon, int resourceId, TextView sizeText, long currentSize, boolean refreshSize, CompoundButton checkView, boolean isClean) {
        if (canClean) {
            layout.setEnabled(canClean);
            icon.setImageResource(resourceId);
            sizeText.setText(WxFileUtils.formatSize(currentSize));
            checkView.setVisibility(View.VISIBLE);
            checkView.setChecked(isClean);

        } else {
            layout.setEnabled(canClean);
            icon.setImageResource(resourceId);
            if(refreshSize) {
                sizeText.setText(StringDecoder.decode(""));
            }else{
                sizeText.setText(StringDecoder.decode(""));
            }
            checkView.setVisibility(View.INVISIBLE);
            checkView.setChecked(false);
        }
    }

    // 加载广告
    private void bindNativeAd() {
        if (permissionState == 0) {
            showNativeAd(scanLayout, AdRouter.getInstance().getSettings().getAdConfig().nativeAdId, true);
        }
        else {
            scanLayout.setTag(StringDecoder.decode(""));
            showPromoAd(scanLayout, AdRouter.getInstance().getSettings().getAdConfig().promoAdId, StringDecoder.decode(""));
        }

    }

    /**
     * 展示广告页面
     * flag 是否没有垃圾展示已清理，有true展示，无false展示物品干净了
     */
    private void showAdFragment(boolean flag) {
        StatReporter.reportPermission(StringDecoder.decode(""), sourceExtra);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_388BF6));
        showAd(AdRouter.getInstance().getSettings().getAdConfig().resultAdId, true);

        adShown = true;

        if (adLayout.getVisibility() == View.GONE) {
            adLayout.setVisibility(View.VISIBLE);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // 添加广告页面
            if (flag) {
                String totalSizeString = totalSizeText.getText().toString();
                String trashSize = getResources().getString(R.string.cleaned_str, totalSizeString);

                adFragment = AdRouter.getInstance().getSettings().createCleanedFragment(true, trashSize, totalSizeString, getResources().getString(R.string.WXClean_defalut_title_clean_wx), getResources().getColor(R.color.color_388BF6));
            } else {
                adFragment = AdRouter.getInstance().getSettings().createEmptyFragment(true, getResources().getString(R.string.WXClean_defalut_title_clean_wx), getResources().getColor(R.color.color_388BF6));
            }
            if (adFragment == null) {
                return;
            }
            fragmentTransaction.add(R.id.fl_ad, adFragment);
            fragmentTransaction.commitAllowingStateLoss();

            adShowTime = System.currentTimeMillis();
            StatReporter.reportSingle(StringDecoder.decode(""));
        }
    }

    private String formatSize(float size) {
        return WxFileUtils.formatNumber(size);
    }


    /**
     * 显示权限dialog
     */
    private void showPermissionDialog(@StringRes int title, String message, @StringRes int positiveText,
                                      DialogInterface.OnClickListener positiveListener, @StringRes int negativeText, DialogInterface.OnClickListener negativeListener) {
        new DialogBuilder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
    }

    /**
     * 检查存储权限
     */
    public void checkPermissions() {
        if (ContextCompat.checkSelfPermission(WxCleanActivity.this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(WxCleanActivity.this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {

            startScanAnim();
        } else {
            // 适配6.0以上手机，6.0以下直接可以使用文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissionHelper.isPermissionDenied()) {
                    // 请求权限被拒绝过，弹出提示，手动跳转进去设置页面
                    showPermissionDialog(R.string.scan_wx_clean_permission, getString(R.string.access_storage_go_setting_message), R.string.to_setting, (dialogInterface, i) -> openAppSettings(dialogInterface, i), R.string.no_and_cancel, (dialogInterface, i) -> exitOnDenied(dialogInterface, i));
                } else {
                    PermissionHelper.with(this).requestCode(REQUEST_CODE_PERMISSION)
                            .permissions(StringDecoder.decode(""),
                                    StringDecoder.decode(""))
                            .request();
                }
            } else {
                startScanAnim();
            }
        }
    }

    /**
     * 开始扫描动画展示
     */
    public void startScanAnim() {
        scanAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                startScan();
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        scanAnim.playAnimation();
        handler.sendEmptyMessageDelayed(MSG_REFRESH_SCAN, 500);

            trashAnim.playAnimation();
            trashAnim.loop(true);
            emojiAnim.playAnimation();
            emojiAnim.loop(true);
            otherAnim.playAnimation();
            otherAnim.loop(true);
            pyqAnim.playAnimation();
            pyqAnim.loop(true);

    }

    // 打开应用权限设置页面
    private void openAppSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(INTENT_ACTION);
        intent.setData(Uri.fromParts(StringDecoder.decode(""), getPackageName(), null));
        startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }

    // 不给权限，直接退出app
    private void exitOnDenied(DialogInterface dialogInterface, int i) {
        finish();
    }

//    *********************LifeCycle method START**********************
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (ContextCompat.checkSelfPermission(WxCleanActivity.this, StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
                finish();
            } else {
                // 权限获取成功
                startScanAnim();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (AdRouter.getInstance().getSettings().handleBackPressed(adFragment)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(getPackageName() + StringDecoder.decode(""));
        sendBroadcast(intent);

        if (adShown) {
            EventTracker.getInstance().reportEventWithValue(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), TAG);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == trashCheck) {
            WxFileUtils.calculateSelected(compositeDisposable, TYPE_TRASH, WxScanData.getInstance().getTrashFiles(), isChecked, selectionListener);
        } else if (buttonView == emojiCheck) {
            WxFileUtils.calculateSelected(compositeDisposable, TYPE_EMOJI, WxScanData.getInstance().getEmojiFiles(), isChecked, selectionListener);
        } else if (buttonView == otherCheck) {
            WxFileUtils.calculateSelected(compositeDisposable, TYPE_OTHER, WxScanData.getInstance().getOtherFiles(), isChecked, selectionListener);
        } else if (buttonView == pyqCheck) {
            WxFileUtils.calculateSelected(compositeDisposable, TYPE_PYQ, WxScanData.getInstance().getPyqFiles(), isChecked, selectionListener);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_title_left_button) {
            onBackPressed();
        } else if (id == R.id.cl_emoji) {
            // 页面跳转
            StatReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            Intent intent = new Intent(this, YXCWXFileActivity.class);
            intent.putExtra(StringDecoder.decode(""), 0);
            startActivity(intent);
        } else if (id == R.id.cl_other) {
            StatReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            Intent intent = new Intent(this, YXCWXFileActivity.class);
            intent.putExtra(StringDecoder.decode(""), 1);
            startActivity(intent);
        } else if (id == R.id.cl_pyq) {
            StatReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            Intent intent = new Intent(this, YXCWXFileActivity.class);
            intent.putExtra(StringDecoder.decode(""), 2);
            startActivity(intent);
        } else if (id == R.id.bt_clean) {
            StatReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            cleanSelected();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            WxCleanActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.WXClean_color_FFF5A623));//设置状态栏背景色
        }
        sourceExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        permissionState = AdRouter.getInstance().getSettings().getAdState(AdRouter.getInstance().getSettings().getAdConfig().promoAdId);
        permissionHelper = AdRouter.getInstance().getSettings();
        preloadAd(AdRouter.getInstance().getSettings().getAdConfig().resultAdId, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // 重置扫描数据
        WxScanData.getInstance().clear();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanAnim();
            } else {
                // 权限被拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, StringDecoder.decode(""))) {
                    permissionHelper.setPermissionDenied(true);
                }
                finish();
            }
        }
    }

//    *********************LifeCycle method END**********************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSizeEvent(ScanResultEvent event) {
        handleSizeEvent(event);

    }

    /**
     * 扫描微信文件
     */
    public void startScan() {
        if (scanStarted) {
            return;
        }
        scanStarted = true;
        ArrayList<File> trashList = new ArrayList<>();
        trashList.add(new File(CleanPaths.imageDir));
        trashList.add(new File(CleanPaths.videoDir));
        trashList.add(new File(CleanPaths.audioDir));

        ArrayList<File> emojiList = new ArrayList<>();

        ArrayList<File> otherList = new ArrayList<>();
        otherList.add(new File(CleanPaths.downloadDir));
        ArrayList<File> pyqList = new ArrayList<>();

        File sns = new File(CleanPaths.snsDir);
        File[] snsFiles = sns.listFiles();
        if (snsFiles != null) {
            for (int i = 0; i < snsFiles.length; i++) {
                if (snsFiles[i].getName().length() == 32) {
                    pyqList.add(new File(snsFiles[i].getAbsolutePath() + StringDecoder.decode("")));
                }
            }
        }
        File micro = new File(CleanPaths.microMsgDir);
        File[] files = micro.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().length() == 32) {
                    trashList.add(new File(files[i].getAbsolutePath() + StringDecoder.decode("")));
                    emojiList.add(new File(files[i].getAbsolutePath() + StringDecoder.decode("")));
                    pyqList.add(new File(files[i].getAbsolutePath() + StringDecoder.decode("")));
                }
            }
        }
        // 缓存垃圾
        WxFileUtils.scanFiles(compositeDisposable, trashList, 4, new TimeListCallback() {
            @Override
            public void onTimeListReady(long size, ArrayList<TimeListBean> timeList) {
                WxCleanActivity.incrementScanCount(WxCleanActivity.this);
                    WxCleanActivity.setTrashSize(WxCleanActivity.this, size);
                WxCleanActivity.checkScanProgress(WxCleanActivity.this);
                WxScanData.getInstance().setTrashFiles(timeList);
            }
        });
        // 表情
        WxFileUtils.scanFiles(compositeDisposable, emojiList, 1, new TimeListCallback() {
            @Override
            public void onTimeListReady(long size, ArrayList<TimeListBean> timeList) {
                WxCleanActivity.incrementScanCount(WxCleanActivity.this);
                    WxCleanActivity.setEmojiSize(WxCleanActivity.this, size);
                WxCleanActivity.checkScanProgress(WxCleanActivity.this);

                WxScanData.getInstance().setEmojiFiles(timeList);

            }
        });
        // 其它
        WxFileUtils.scanFiles(compositeDisposable, otherList, 2, new TimeListCallback() {
            @Override
            public void onTimeListReady(long size, ArrayList<TimeListBean> timeList) {
                WxCleanActivity.incrementScanCount(WxCleanActivity.this);
                    WxCleanActivity.setOtherSize(WxCleanActivity.this, size);
                WxCleanActivity.checkScanProgress(WxCleanActivity.this);

                WxScanData.getInstance().setOtherFiles(timeList);

            }
        });
        // 朋友圈
        WxFileUtils.scanFiles(compositeDisposable, pyqList, 3, new TimeListCallback() {
            @Override
            public void onTimeListReady(long size, ArrayList<TimeListBean> timeList) {
                WxCleanActivity.incrementScanCount(WxCleanActivity.this);
                    WxCleanActivity.setPyqSize(WxCleanActivity.this, size);
                WxCleanActivity.checkScanProgress(WxCleanActivity.this);

                WxScanData.getInstance().setPyqFiles(timeList);

            }
        });
    }

    @Override
    public void initData() {
        preloadAd(AdRouter.getInstance().getSettings().getAdConfig().nativeAdId, true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        compositeDisposable = new CompositeDisposable();
        // 延迟检查权限后开始扫描
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermissions();
            }
        }, 200);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxclean;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.titleBar);
        titleLeftButton = findViewById(R.id.main_title_left_button);
        titleLeftButton.setOnClickListener(this);
        titleText = findViewById(R.id.main_title_text);
        titleText.setText(getResources().getString(R.string.WXClean_defalut_title_clean_wx));

        scanContainer = findViewById(R.id.cl_animation);
        scanAnim = findViewById(R.id.lav_scan);
        scanSizeText = findViewById(R.id.tv_scan_size);
        Typeface typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        scanSizeText.setTypeface(typeface);

        trashAnim = findViewById(R.id.lav_scan_trash);
        emojiAnim = findViewById(R.id.lav_scan_emoji);
        otherAnim = findViewById(R.id.lav_scan_other);
        pyqAnim = findViewById(R.id.lav_scan_pyq);

        mainLayout = findViewById(R.id.layout_main);
        totalSizeText = findViewById(R.id.tv_trash_all);
        scanLayout = findViewById(R.id.fl_nativead);
        trashLayout = findViewById(R.id.cl_trash);
        trashSizeText = findViewById(R.id.tv_trash_size);
        trashIcon = findViewById(R.id.iv_trash);
        trashCheck = findViewById(R.id.iv_trash_check);
        trashCheck.setOnCheckedChangeListener(this);

        emojiLayout = findViewById(R.id.cl_emoji);
        emojiLayout.setOnClickListener(this);
        emojiSizeText = findViewById(R.id.tv_emoji_size);
        emojiIcon = findViewById(R.id.iv_emoji);
        emojiCheck = findViewById(R.id.iv_emoji_check);
        emojiCheck.setOnCheckedChangeListener(this);

        otherLayout = findViewById(R.id.cl_other);
        otherLayout.setOnClickListener(this);
        otherSizeText = findViewById(R.id.tv_other_size);
        otherIcon = findViewById(R.id.iv_other);
        otherCheck = findViewById(R.id.iv_other_check);
        otherCheck.setOnCheckedChangeListener(this);

        pyqLayout = findViewById(R.id.cl_pyq);
        pyqLayout.setOnClickListener(this);
        pyqSizeText = findViewById(R.id.tv_pyq_size);
        pyqIcon = findViewById(R.id.iv_pyq);
        pyqCheck = findViewById(R.id.iv_pyq_check);
        pyqCheck.setOnCheckedChangeListener(this);

        cleanButton = findViewById(R.id.bt_clean);
        cleanButton.setOnClickListener(this);

        cleanLayout = findViewById(R.id.layout_clean);
        cleanAnim = findViewById(R.id.clean_animation);
        trashSizeLabel = findViewById(R.id.trash_size);

        adLayout = findViewById(R.id.fl_ad);
    }

    /**
     * 清理选中文件
     */
    public void cleanSelected() {
        if(mainLayout.getVisibility() == View.VISIBLE) {
            mainLayout.setVisibility(View.GONE);
            cleanLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 21) {
                WxCleanActivity.this.getWindow().setStatusBarColor(WxCleanActivity.this.getResources().getColor(R.color.similar_pic_title_bar_color));//设置状态栏背景色
            }

            cleanAnim.playAnimation();
        }
        if (trashCheck.getVisibility() == View.VISIBLE && trashCheck.isChecked()) {
            pendingCount++;
            WxFileUtils.deleteFiles(compositeDisposable, WxScanData.getInstance().getTrashFiles(), new TimeCallback() {
                @Override
                public void onTime(long time) {
                    WxCleanActivity.decrementPending(WxCleanActivity.this);
                    WxCleanActivity.setTrashSize(WxCleanActivity.this, time);
                    WxCleanActivity.animateTotalSize(WxCleanActivity.this);

                }
            });
        }
        if (emojiCheck.getVisibility() == View.VISIBLE && emojiCheck.isChecked()) {
            pendingCount++;
            WxFileUtils.deleteFiles(compositeDisposable, WxScanData.getInstance().getEmojiFiles(), new TimeCallback() {
                @Override
                public void onTime(long time) {
                    WxCleanActivity.decrementPending(WxCleanActivity.this);
                    WxCleanActivity.setEmojiSize(WxCleanActivity.this, time);
                    WxCleanActivity.animateTotalSize(WxCleanActivity.this);

                }
            });
        }
        if (otherCheck.getVisibility() == View.VISIBLE && otherCheck.isChecked()) {
            pendingCount++;
            WxFileUtils.deleteFiles(compositeDisposable, WxScanData.getInstance().getOtherFiles(), new TimeCallback() {
                @Override
                public void onTime(long time) {
                    WxCleanActivity.decrementPending(WxCleanActivity.this);
                    WxCleanActivity.setOtherSize(WxCleanActivity.this, time);
                    WxCleanActivity.animateTotalSize(WxCleanActivity.this);

                }
            });
        }
        if (pyqCheck.getVisibility() == View.VISIBLE && pyqCheck.isChecked()) {
            pendingCount++;
            WxFileUtils.deleteFiles(compositeDisposable, WxScanData.getInstance().getPyqFiles(), new TimeCallback() {
                @Override
                public void onTime(long time) {
                    WxCleanActivity.decrementPending(WxCleanActivity.this);
                    WxCleanActivity.setPyqSize(WxCleanActivity.this, time);
                    WxCleanActivity.animateTotalSize(WxCleanActivity.this);
                }
            });
        }
    }
}
