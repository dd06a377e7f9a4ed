package app.booster.core;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.xyz.dom.R;

import org.jetbrains.annotations.NotNull;

public class StorageGrowthFragment extends AdPageFragment {
    private static Context appContext;
    public ConstraintLayout contentLayout;
    public FrameLayout adContainer;
    private LottieAnimationView animationView;
    private TextView contentText;
    private String message;

    private String sizeText;

    public static StorageGrowthFragment newInstance(boolean autoLoad, Context context, String source, String routeKey, String adTag) {
        appContext = context;
        StorageGrowthFragment fragment = new StorageGrowthFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.a(""),autoLoad);
        args.putString(StringDecoder.a(""), source);
        args.putString(StringDecoder.a(""), routeKey);
        args.putString(StringDecoder.a(""), adTag);
        fragment.setArguments(args);
        return fragment;
    }

    private void playAnimation() {
        if (adFirst) {
            animationView.setAnimation(StringDecoder.a(""));
            animationView.setImageAssetsFolder(StringDecoder.a(""));
        } else {
            animationView.setAnimation(StringDecoder.a(""));
            animationView.setImageAssetsFolder(StringDecoder.a(""));
        }
        showMessage(true);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }

    private void showMessage(boolean doubt) {
        if (doubt) {
            message = getString(R.string.clean_rubbish_now,sizeText);
        } else {
            message = getString(R.string.memory_too_much_dialog_content,sizeText);
        }
        int start = message.indexOf(sizeText);
        int end = start + sizeText.length();
        SpannableString spannableString = new SpannableString(message);
        if (doubt) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.color_EB3223)),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.color_5EAF33)),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(spannableString);
    }

    @Override
    public String getAdTag() {
        if (sizeText == null) {
            double sizePercent = 5 + 295 * Math.random();
            sizeText = String.format(StringDecoder.a(""),sizePercent) + StringDecoder.a("");
        }
        return sizeText;
    }

    @Override
    public void startLoad() {
        scheduleAd();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_storage_growth_fast,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adContainer = view.findViewById(R.id.fl_ad_container);
        contentLayout = view.findViewById(R.id.cl_content);
        animationView = view.findViewById(R.id.lav_anim);
        contentText = view.findViewById(R.id.tv_content);

        getAdTag();

        if (isAdFree()) {
            contentLayout.setVisibility(View.GONE);
        } else {
            if (autoLoad) {
                playAnimation();
            } else {
                contentLayout.setVisibility(View.GONE);
                delayMillis = 0;
            }
        }
    }

    @Override
    public FrameLayout getAdContainer() {
        return adContainer;
    }

    @Override
    public String getPlacementKey() {
        return getString(R.string.release_some_space,sizeText);
    }

    @Override
    public String getRouteKey() {
        return getString(R.string.clean_rubbish);
    }

    @Override
    public String getSourceTag() {
        return getString(R.string.open_result_title);
    }

    @Override
    public void onPageFinished() {
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public String getBannerPlacement() {
        return source;
    }

    @Override
    public String getNativePlacement() {
        return AdManager2.getInstance(appContext).getAdConfig().resultNativeAdId;
    }
}
