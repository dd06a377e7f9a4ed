package app.booster.core;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.view.CustomTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScanAntivirusRiskBase extends BaseActivity2 implements View.OnClickListener {

    public ArrayList<StoredItem> networkThreats;
    public ArrayList<StoredItem> privacyThreats;
    public ArrayList<String> threatNames = new ArrayList<>();
    private static final String EVENT_NAME = StringDecoder.decode("");
    private String source;
    private AlertDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_has_antivirus);
        setStatusBarTheme(0);
        findViewById(R.id.back_btn).setOnClickListener(v -> ScanAntivirusRiskBase.this.onBackClicked(v));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.antivirus_scan);
        Intent intent = getIntent();
        source = intent.getStringExtra(StringDecoder.decode(""));
        networkThreats = (ArrayList<StoredItem>) intent.getSerializableExtra(StringDecoder.decode(""));
        privacyThreats = (ArrayList<StoredItem>) intent.getSerializableExtra(StringDecoder.decode(""));
        LinearLayout llContent = (LinearLayout) findViewById(R.id.ll_content);
        int networkNums;
        int privacyNums;
        if (networkThreats == null || networkThreats.size() <= 0) {
            networkNums = 0;
        } else {
            addResultSection(networkThreats, false, llContent);
            networkNums = networkThreats.size();
            for (StoredItem item : networkThreats) {
                threatNames.add(item.label);
            }
        }
        if (privacyThreats == null || privacyThreats.size() <= 0) {
            privacyNums = 0;
        } else {
            addResultSection(privacyThreats, true, llContent);
            privacyNums = privacyThreats.size();
            for (StoredItem item : privacyThreats) {
                threatNames.add(item.label);
            }
        }
        ((TextView) findViewById(R.id.tv_antivirus_nums)).setText(String.format(getResources().getString(R.string.find_antivirus), String.valueOf(networkNums + privacyNums)));
        findViewById(R.id.tv_repair).setOnClickListener(this);
        AdLoaderCache.getInstance(getApplicationContext());
        AdLoaderCache.reportPageEvent(EVENT_NAME);
    }

    private void setStatusBarTheme(int type) {
        switch (type) {
            case 0:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_F43A19));
                break;
            case 1:
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
                findViewById(R.id.ll_contanier).setBackgroundColor(getResources().getColor(R.color.color_388BF6));
                break;
        }

    }

    private void addResultSection(List<StoredItem> items, boolean isPrivacy, LinearLayout llContent) {
        FrameLayout view = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.item_antivirus_result, null, false);
        if (isPrivacy) {
            ((ImageView) view.findViewById(com.xyz.dom.R.id.icon)).setImageResource(R.drawable.icon_antivirus_network_result);
            ((TextView) view.findViewById(R.id.tv_tips)).setText(R.string.privacy_tips);
            ((TextView) view.findViewById(R.id.tv_privacy_nums)).setText(String.format(getResources().getString(R.string.privacy_risk_nums), String.valueOf(items.size())));
        } else {
            ((ImageView) view.findViewById(com.xyz.dom.R.id.icon)).setImageResource(R.drawable.icon_privacy_result);
            ((TextView) view.findViewById(R.id.tv_tips)).setText(R.string.network_tips);
            ((TextView) view.findViewById(R.id.tv_privacy_nums)).setText(String.format(getResources().getString(R.string.network_risk_nums), String.valueOf(items.size())));
        }
        LinearLayout contentLL = view.findViewById(R.id.ll_content);
        for (StoredItem item : items) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(item.label);
            textView.setTextColor(getResources().getColor(R.color.notification_color));
            textView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_2), 0, getResources().getDimensionPixelSize(R.dimen.dp_2));
            contentLL.addView(textView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_8), 0, 0);
        llContent.addView(view, params);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void finishRepair() throws Exception {
        AdManager3.getInstance().loadAd5(ScanAntivirusRiskBase.this, null, AdConfig2.getInstance().getAdId(), StringDecoder.decode(""));
        PrefStore2.getInstance().setDebugMode(true);
        FlagHolder debugModeEvent = new FlagHolder(true);
        EventBus.getDefault().post(debugModeEvent);
        ScanAntivirusRiskBase.this.finish();
    }

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    public void showExitConfirm() {
        ExitDialogBuilder exitDialogBuilder = new ExitDialogBuilder();
        exitDialogBuilder.setContext(this);
        exitDialogBuilder.setTitle(getResources().getString(R.string.dont_fix));
        exitDialogBuilder.setMessage(this.getResources().getString(R.string.exit_sure_tips));
        exitDialogBuilder.setCancelText(getResources().getString(R.string.cancel));
        exitDialogBuilder.setConfirmText(getResources().getString(R.string.exit));
        exitDialogBuilder.setCancelListener(null);
        exitDialogBuilder.setConfirmListener(() -> finishRepair());
        exitDialog = CancelDialogHelper.showCancelDialog(exitDialogBuilder);
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_repair) {
            if (!BoostApplication.clearPrivacyAgreement()) {
                AdManager3.getInstance().showAd(ScanAntivirusRiskBase.this, AdConfig2.getInstance().getAdId(), null, StringDecoder.decode(""), true);
            }
            startRepair();
        }
    }

    @SuppressLint("CheckResult")
    private void startRepair() {
        Flowable.interval(0, 2000 / Math.max(1, threatNames.size()), TimeUnit.MILLISECONDS).take(threatNames.size())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ((TextView) findViewById(R.id.tv_content)).setText(threatNames.get(Integer.parseInt(aLong.toString())));
                        if (aLong > networkThreats.size() - 1) {
                            ((ImageView) findViewById(R.id.iv_progress)).setImageResource(R.drawable.ic_icon_network_safe);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((ImageView) findViewById(R.id.iv_progress)).setImageResource(R.drawable.ic_icon_network_safe);
                    }
                });
        setStatusBarTheme(1);
        findViewById(R.id.ll).setVisibility(View.GONE);
        findViewById(R.id.fl_repair).setVisibility(View.VISIBLE);
        LottieAnimationView lad_fix_antivirus = findViewById(R.id.lad_fix_antivirus);
        lad_fix_antivirus.playAnimation();
        CustomTextView tv_percent = (CustomTextView) findViewById(R.id.tv_percent);
        ProgressBar progressbar = (ProgressBar) findViewById(R.id.progressbar);
        LottieAnimationView lad_fix_end = findViewById(R.id.lad_fix_end);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv_percent, StringDecoder.decode(""), 1f, 100f);
        animator.setDuration(2000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                findViewById(R.id.ll_fix_contanier).setVisibility(View.GONE);
                lad_fix_end.setVisibility(View.VISIBLE);
                lad_fix_end.playAnimation();
                lad_fix_end.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        FlagHolder debugModeEvent = new FlagHolder(false);
                        EventBus.getDefault().post(debugModeEvent);
                        AppPrefs.getInstance().putString(StringDecoder.decode(""), "");
                        AppPrefs.getInstance().putInt(StringDecoder.decode(""), 0);
                        Intent intent = new Intent(ScanAntivirusRiskBase.this, AntivirusResultActivity.class);
                        intent.putExtra(StringDecoder.decode(""), source);
                        if (threatNames.size() > 0) {
                            intent.putExtra(StringDecoder.decode(""), threatNames.size());
                            intent.putExtra(StringDecoder.decode(""), true);
                        }
                        ScanAntivirusRiskBase.this.startActivity(intent);
                        if (exitDialog != null && exitDialog.isShowing()) {
                            exitDialog.dismiss();
                        }
                        ScanAntivirusRiskBase.this.finish();
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener((valueAnimator) -> {
            float progress = (float) valueAnimator.getAnimatedValue();
            TextView percentText = (TextView) findViewById(R.id.tv_percent);
            percentText.setText(String.valueOf((int) progress));
            progressbar.setProgress((int) progress);
        });
        animator.start();
    }
}
