package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.xyz.dom.R;

public class AbDialogStyleBFragment extends AdPageFragment {

    private LottieAnimationView animationView;

    private FrameLayout adContainer;
    private ConstraintLayout contentLayout;
    private TextView contentText;
    private ImageView closeButton;

    private static Context appContext;

    private String randomNumber;

    private void onCloseClicked(View v) {
        handleBack();
        EventReporter2.reportPair(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public String getAdTag() {
        return "";
    }

    @Override
    public String getBannerPlacement() {
        return adPlacement;
    }

    @Override
    public String getNativePlacement() {
        return AdManager2.getInstance(appContext).getAdConfig().nativePlacement;
    }

    public static AbDialogStyleBFragment newInstance(boolean bootFlag, Context context, String adTag, String bannerPlacement,
                                                     String nativePlacement) {
        appContext = context;
        AbDialogStyleBFragment fragment = new AbDialogStyleBFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), bootFlag);
        args.putString(StringDecoder.decode(""), adTag);
        args.putString(StringDecoder.decode(""), bannerPlacement);
        args.putString(StringDecoder.decode(""), nativePlacement);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AdConfig.AbStyle.AB_STYLE_02;
        backCallback.setEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ab_dialog_style_b, container, false);
    }

    @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animationView = view.findViewById(R.id.lav_ab_anim);
        adContainer = view.findViewById(R.id.fl_ad_container);
        contentLayout = view.findViewById(R.id.cl_content);
        contentText = view.findViewById(R.id.tv_content);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        playAnimation();
    }

    private void playAnimation() {
        animationView.setAnimation(StringDecoder.decode(""));
        animationView.setImageAssetsFolder(StringDecoder.decode(""));
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getContext() == null) {
                    return;
                }
                randomNumber = String.valueOf((int) (5 + Math.random() * 45));
                contentText.setText(getString(R.string.scene_style_a_anim_end_text, randomNumber));
            }
        });
        animationView.playAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    @Override
    public FrameLayout getAdContainer() {
        return adContainer;
    }

    @Override
    public String getSourceTag() {
        return "";
    }

    @Override
    public void startLoad() {
        String tag = trackingKey;
        if (adFirst) {
            tag = pageKey;
        }
        trackingKey = tag;
        scheduleAd();
    }

    @Override
    public String getPlacementKey() {
        return "";
    }

    @Override
    public String getRouteKey() {
        return "";
    }

    @Override
    public void onPageFinished() {
        contentLayout.setVisibility(View.GONE);
    }
}
