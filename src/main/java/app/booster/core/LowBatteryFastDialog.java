package app.booster.core;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.xyz.dom.widget.RippleTextView;

import org.jetbrains.annotations.NotNull;

public class LowBatteryFastDialog extends AdFragment implements View.OnClickListener {

    private static final long TICK_MILLIS = 1000;
    private static final long COUNTDOWN_MILLIS = TICK_MILLIS * 3;
    public ImageView lowBatteryIcon;
    public TextView tipText;

    private void startRippleAnimation() {
        accelerateButton.startRipple();
    }

    public static LowBatteryFastDialog newInstance() {
        LowBatteryFastDialog fragment = new LowBatteryFastDialog();
        return fragment;
    }
    public  RippleTextView accelerateButton;

    public LinearLayout scanningTrashLayout;
    private FrameLayout adContainer;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_accelerate) {
            EventReporter2.reportOnce(this.placement + StringDecoder.decode(""));
        } else if (v.getId() == R.id.iv_close) {
            EventReporter2.reportOnce(this.placement + StringDecoder.decode(""));
        }

        AppLog.info(this.tag, StringDecoder.decode("") + this.placement);
        runPendingAction();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placement = StringDecoder.decode("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_fragment_low_battery_fast, container, false);

    }
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, TICK_MILLIS) {
        public String lastText;

        @Override
        public void onFinish() {
            EventReporter2.reportOnce(placement + StringDecoder.decode(""));
            AppLog.info(tag, StringDecoder.decode("") + placement);
            runPendingAction();
        }

        @Override
        public void onTick(long millisUntilFinished) {
             lastText = getString(R.string.launch_save_battery, (millisUntilFinished / TICK_MILLIS + 1));
            accelerateButton.setText(lastText);
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel(); // Ensure timer is stopped when the view is destroyed
    }
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scanningTrashLayout = view.findViewById(R.id.scanning_trash_layout);
        lowBatteryIcon = view.findViewById(R.id.iv_low_battery);
        tipText = view.findViewById(R.id.tv_low_battery_tip);
        accelerateButton = view.findViewById(R.id.tv_accelerate);
        accelerateButton.setOnClickListener(this);
        adContainer = view.findViewById(R.id.ad_container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);


        lowBatteryIcon.setImageResource(R.drawable.icon_low_battery_fast);
        tipText.setText(R.string.low_battery_tip_fast);
        accelerateButton.setRippleColor(R.color.color_ED7A2E);
        accelerateButton.post(() -> {
            startRippleAnimation();
        });

        if( AdConfig.getInstance().getAdDisplayMode()==1) {
            showNativeAd(AdManager2.getInstance(requireActivity()).getAdConfig().primaryPlacement, adContainer, placement);
        }else{
            showBannerAd(AdManager2.getInstance(requireActivity()).getAdConfig().bannerPlacement, adContainer, placement);
        }
        countDownTimer.start();
    }
    @Override
    public void runPendingAction() {
        countDownTimer.cancel();
        super.runPendingAction();
    }


}
