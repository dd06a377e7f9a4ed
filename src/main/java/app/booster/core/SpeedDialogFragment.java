package app.booster.core;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class SpeedDialogFragment extends DefaultFragment {

    public FrameLayout adContainer;
    public ImageView closeButton;
    public LottieAnimationView speedAnimation;
    public LinearLayout tipsLayout;
    public TextView statusText;

    public void loadAd(String key) {
        final AdManager2.AdController adController = AdManager2.getInstance(getActivity()).getAdController();
        if (adController != null) {
            adController.showNative(getActivity(), key, adContainer, false, StringDecoder.a("O0o="), null, StringDecoder.a("O0o="));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_b_dialog, container, false);
        tipsLayout = view.findViewById(R.id.ll_tips);
        statusText = view.findViewById(R.id.tx_status);
        adContainer = view.findViewById(R.id.ad_container);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter2.reportTag(StringDecoder.a("O0o="));
                getActivity().onBackPressed();
            }
        });
        speedAnimation = view.findViewById(R.id.lv_speed);
        speedAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() >= 0.66) {
                    tipsLayout.setVisibility(View.GONE);
                    statusText.setText(R.string.speed_complete);
                }
            }
        });

        speedAnimation.playAnimation();

        return view;
    }
}
