package app.booster.core;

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

import com.xyz.dom.R;

public class AbDialogStyleEFragment extends AdPageFragment {

    private ConstraintLayout dialogLayout;
    private ImageView closeButton;
    private TextView percentText;
    private FrameLayout nativeAdContainer;
    private String percentValue = null;
    private static Context appContext;

    private void onCloseClicked(View view) {
        handleBack();
        EventReporter2.reportPair(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static AbDialogStyleEFragment newInstance(boolean arg1, Context context,
                                                     String arg2, String arg3, String arg4) {
        appContext = context;
        AbDialogStyleEFragment fragment = new AbDialogStyleEFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), arg1);
        args.putString(StringDecoder.decode(""), arg2);
        args.putString(StringDecoder.decode(""), arg3);
        args.putString(StringDecoder.decode(""), arg4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPlacementKey() {
        if (percentValue == null) {
            double randomValue = Math.random();
            int percent = (int) (5 + randomValue * 45);
            percentValue = percent + StringDecoder.decode("");
        }
        return percentValue;
    }

    @Override
    public void startLoad() {
        if (adFirst) {
            trackingKey = pageKey;
        }
        scheduleAd();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = AdConfig.AbStyle.AB_STYLE_05;
        backCallback.setEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ab_dialog_style_e, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nativeAdContainer = view.findViewById(R.id.fl_native_ad);
        dialogLayout = view.findViewById(R.id.cl_dialog);
        percentText = view.findViewById(R.id.tv_percent);
        closeButton = view.findViewById(R.id.iv_close);
        getPlacementKey();
        percentText.setText(percentValue);
        closeButton.setOnClickListener(v -> {
            onCloseClicked(v);
        });
    }

    @Override
    public FrameLayout getAdContainer() {
        return nativeAdContainer;
    }

    @Override
    public void onPageFinished() {
        dialogLayout.setVisibility(View.GONE);
    }

    @Override
    public String getBannerPlacement() {
        return adPlacement;
    }

    @Override
    public String getRouteKey() {
        return "";
    }

    @Override
    public String getSourceTag() {
        return "";
    }

    @Override
    public String getAdTag() {
        return "";
    }

    @Override
    public String getNativePlacement() {
        return AdManager2.getInstance(appContext).getAdConfig().appKey;
    }
}
