package app.booster.core;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xyz.dom.R;
import com.xyz.dom.widget.RippleTextView;

public class PackageDelDialog extends AdFragment {
    private static final long countdownMillis = 3000;

    private static final long tickMillis = 1000;

    private static final long sizeBytes = 50 * 1024;
    private static final long sizeStep = 50L;

    private TextView contentView;

    private TextView titleView;

    private RippleTextView confirmButton;


    private ViewGroup adContainer;

    public static final String argKey = StringDecoder.a("");

    private String packageName;

    public static PackageDelDialog newInstance(String packageName)  {
        PackageDelDialog instance = new PackageDelDialog();
        Bundle args = new Bundle();
        args.putString(argKey,packageName);
        instance.setArguments(args);
        return instance;
    }

    private final CountDownTimer countDownTimer = new CountDownTimer(countdownMillis,tickMillis) {
        public String text;
        @Override
        public void onTick(long millisUntilFinished) {
            text = getString(R.string.clean_rubbish_dialog_confirm, millisUntilFinished / tickMillis + 1);
            confirmButton.setText(text);
        }
        @Override
        public void onFinish() {
            EventReporter2.reportOnce(placement + StringDecoder.a(""));
            runPendingAction();
        }
    };

    private void bindContent(String sizeText) {
        countDownTimer.start();
        String content = getString(R.string.clean_rubbish_dialog_content, packageName, sizeText);
        int start = content.indexOf(sizeText);
        int end = start + sizeText.length();
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_EB3223));
        spannableString.setSpan(foregroundColorSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(packageName)) {
            int appNameStart = content.indexOf(packageName);
            int appNameEnd = appNameStart + packageName.length();
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan,appNameStart,appNameEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(spannableString);

        titleView.getPaint().setFakeBoldText(true);
        titleView.setText(getString(R.string.clean_rubbish_dialog_title, packageName));
    }


    private void initViews(View view) {
        contentView = view.findViewById(R.id.tv_dialog_content);
        titleView = view.findViewById(R.id.tv_dialog_title);
        confirmButton = view.findViewById(R.id.tv_dialog_confirm);
        adContainer = view.findViewById(R.id.ad_container);
        ImageView closeButton = view.findViewById(R.id.iv_dialog_close);
        confirmButton.setOnClickListener(this::onConfirmClick);
        closeButton.setOnClickListener(this::onCloseClick);
        bindContent(getSizeText());
    }


    private void onConfirmClick(View view) {
        AppLog.info(tag, StringDecoder.a("") + placement);
        runPendingAction();
    }
    private void onCloseClick(View view) {
        AppLog.info(tag, StringDecoder.a("") + placement);
        runPendingAction();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AdConfig.getInstance().getAdMode() == 1) {
            showNativeAd(AdManager2.getInstance(requireActivity()).getAdConfig().nativeAdId,adContainer,placement);
        } else {
            showBannerAd(AdManager2.getInstance(requireActivity()).getAdConfig().bannerAdId,adContainer,placement);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placement = StringDecoder.a("");
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        packageName = args.getString(argKey);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_del_dialog,container,false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    @Override
    public void runPendingAction() {
        countDownTimer.cancel();
        super.runPendingAction();
    }

    public String getSizeText() {
        return MemoryUtils.randomSizeText(sizeBytes, sizeStep);
    }
}
