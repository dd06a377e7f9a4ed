package app.booster.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class TrashCleanFragment extends DefaultFragment {

    public ImageView tipsIcon;
    public ImageView closeIcon;
    public TextView systemTipsView;

    // 发现左右多少个垃圾 for scanning
    public TextView leftRubbishView;

    public TextView memoryRubbishView;

    public TextView rightRubbishView;

    // 立即深度清理 for scanning
    public TextView deepCleanButton;

    // 扫描中 for scanning
    public RelativeLayout scanningLayout;

    public LottieAnimationView scanAnimation;

    // 包含垃圾数字的区域 for scanning & used by result
    public RelativeLayout trashDataLayout;

    // 垃圾个数 for scanning & used by result
    public TextView trashNumView;
    // 单位 for scanning
    public TextView unitView;

    public FrameLayout adContainer;

    public TextView scanDescView;

    private int trashSize = 0;

    // 扫描和清理动画
    private ValueAnimator sizeAnimator;
    private ValueAnimator cleanAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_a_dialog, container, false);

        tipsIcon = view.findViewById(R.id.iv_tips);
        closeIcon = view.findViewById(R.id.iv_close);
        systemTipsView = view.findViewById(R.id.tx_system_tips);
        leftRubbishView = view.findViewById(R.id.tv_find_rubbish_left);
        memoryRubbishView = view.findViewById(R.id.tv_find_rubbish_memory);
        rightRubbishView = view.findViewById(R.id.tv_find_rubbish_right);
        deepCleanButton = view.findViewById(R.id.tx_right_now_deep_clean);

        scanningLayout = view.findViewById(R.id.scanning_trash_layout);
        scanAnimation = view.findViewById(R.id.animation_view);

        trashDataLayout = view.findViewById(R.id.trash_data);
        trashNumView = view.findViewById(R.id.trash_num);
        unitView = view.findViewById(R.id.trash_unit);

        adContainer = view.findViewById(R.id.ad_container);

        scanDescView = view.findViewById(R.id.trash_anim_desc);

        // update views
        scanningLayout.setVisibility(View.GONE);

        // 生成垃圾个数
        trashSize = ProcessUtils2.randomInterval();

        unitView.setText(StringDecoder.decode(""));

        // 垃圾个数
        memoryRubbishView.setText((trashSize + StringDecoder.decode("")));

        deepCleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCleanResult();
            }
        });

        // 退出事件
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter2.reportTag(StringDecoder.decode(""));

                getActivity().onBackPressed();
            }
        });

        return view;
    }

    private void runScanAnimation(int initValue, int finalValue, int duration) {
        sizeAnimator = ValueAnimator.ofInt(initValue, finalValue);
        sizeAnimator.setDuration(duration);
        // show view
        scanDescView.setVisibility(View.VISIBLE);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 数字保持两位
                String result = ProcessUtils2.padSingleDigit(String.valueOf(sizeAnimator.getAnimatedValue()));
                trashNumView.setText(result);
            }
        });
        sizeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isAttachedToActivity()) {
                    scanDescView.setText(getResources().getString(R.string.clean_desc_scanning));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 开始clean动画
                ThreadUtils.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runCleanAnimation(trashSize, 0, 1000);
                    }
                }, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // start
        sizeAnimator.start();
    }

    private void runCleanAnimation(int initValue, int finalValue, int duration) {
        cleanAnimator = ValueAnimator.ofInt(initValue, finalValue);

        cleanAnimator.setDuration(duration);
        cleanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });

        cleanAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isAttachedToActivity()) {
                    scanDescView.setText(getResources().getString(R.string.cleaning_anim_desc));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 清理后展示结果文案
                if (isAttachedToActivity()) {
                    trashDataLayout.setVisibility(View.GONE);

                    String showText = getResources().getString(R.string.cleaning_done_desc, (trashSize + ""));
                    SpannableString builder = new SpannableString(showText);

                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));

                    builder.setSpan(redSpan, showText.length() - (trashSize + "").length() - 3, showText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    scanDescView.setText(builder);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        cleanAnimator.start();
    }

    private boolean isAttachedToActivity() {
        return isAdded() && (getActivity() != null);
    }

    public void showCleanResult() {
        // 移除需要优化的显示和文案
        tipsIcon.setVisibility(View.GONE);
        systemTipsView.setVisibility(View.GONE);
        leftRubbishView.setVisibility(View.GONE);
        memoryRubbishView.setVisibility(View.GONE);
        rightRubbishView.setVisibility(View.GONE);
        deepCleanButton.setVisibility(View.GONE);
        scanningLayout.setVisibility(View.VISIBLE);

        trashDataLayout.setVisibility(View.VISIBLE);

        scanAnimation.setAnimation(StringDecoder.decode(""));
        scanAnimation.setImageAssetsFolder(StringDecoder.decode(""));
        scanAnimation.playAnimation();

        scanAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() > 0.7f) {
                    if (View.GONE != trashDataLayout.getVisibility()) {
                        trashDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 动画
        scanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 数字出现
                trashDataLayout.setVisibility(View.VISIBLE);

                runScanAnimation(0, trashSize, 1800);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 数字消失
                trashDataLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        scanAnimation.playAnimation();
    }

    public void loadAd(String adUnitId) {
        AdManager2.AdController adController = AdManager2.getInstance(getActivity()).getAdController();
        if (null != adController) {
            adController.showNative(getActivity(), adUnitId, adContainer, false, StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }
}
