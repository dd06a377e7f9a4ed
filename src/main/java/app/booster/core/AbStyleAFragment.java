package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

public class AbStyleAFragment extends AdPageFragment {
    private LottieAnimationView lottieAnimView;
    private FrameLayout flAdContainer;
    private TextView tvContent;
    private ConstraintLayout clContent;
    private String resultNumber;
    private ImageView ivClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AdConfig.AbStyle.AB_STYLE_01;
        backCallback.setEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_a_b_style_a, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lottieAnimView != null) {
            lottieAnimView.cancelAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        lottieAnimView = view.findViewById(R.id.lav_ab_anim);
        tvContent = view.findViewById(R.id.tv_content);
        flAdContainer = view.findViewById(R.id.fl_ad_container);
        ivClose = view.findViewById(R.id.iv_close);
        clContent = view.findViewById(R.id.cl_content);
        ivClose.setOnClickListener(this::onCloseClicked);
        startAnimation();
    }

    @Override
    public FrameLayout getAdContainer() {
        return flAdContainer;
    }

    @Override
    public String getPlacementKey() {
        return getString(R.string.scene_style_a_result_text, resultNumber);
    }

    @Override
    public String getRouteKey() {
        return getString(R.string.scene_style_a_title_text);
    }

    @Override
    public String getSourceTag() {
        return getString(R.string.scene_style_a_title_tip_text);
    }

    @Override
    public void onPageFinished() {
        clContent.setVisibility(View.GONE);
    }

    @Override
    public String getBannerPlacement() {
        return adPlacement;
    }

    @Override
    public String getNativePlacement() {
        return AdManager2.getInstance(requireContext()).getAdConfig().nativePlacement;
    }

    @Override
    public String getAdTag() {
        return "";
    }

    @Override
    public void startLoad() {
        if (adFirst) {
            trackingKey = pageKey;
        }
        scheduleAd();
    }

    public static AbStyleAFragment newInstance(boolean loadInterstitial, String placementKey, String bannerPlacement, String fallbackPlacement) {
        AbStyleAFragment fragment = new AbStyleAFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putBoolean(StringDecoder.decode(""), loadInterstitial);
        args.putString(StringDecoder.decode(""), placementKey);
        args.putString(StringDecoder.decode(""), bannerPlacement);
        args.putString(StringDecoder.decode(""), fallbackPlacement);
        return fragment;
    }

    private void onCloseClicked(View view) {
        handleBack();
        EventReporter2.reportPair(StringDecoder.decode(""), StringDecoder.decode(""));
    }


    /**
     * 开始动画
     */
    private void startAnimation() {
        lottieAnimView.setAnimation(StringDecoder.decode(""));
        lottieAnimView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getContext() == null) {
                    return;
                }
                resultNumber = String.valueOf((int) (Math.random() * 45 + 5));
                tvContent.setText(getString(R.string.scene_style_a_anim_end_text, resultNumber));
            }
        });
        lottieAnimView.playAnimation();
    }
}
