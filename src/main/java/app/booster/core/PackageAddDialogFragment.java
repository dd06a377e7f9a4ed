package app.booster.core;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.xyz.dom.bean.AppInfo;

import java.util.Random;

/**
 * A simple {@link AdFragment} subclass.
 * Use the {@link PackageAddDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PackageAddDialogFragment extends AdFragment {
    public static final String ARG_APP_INFO = StringDecoder.decode("");
    public static final String ARG_SOURCE = StringDecoder.decode("");
    private static final long COUNTDOWN_MILLIS = 3000;
    private static final long COUNTDOWN_INTERVAL_MILLIS = 1000;
    private final CountDownTimer countdownTimer = new CountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_INTERVAL_MILLIS) {
        public String text;

        @Override
        public void onTick(long millisUntilFinished) {
            text = getString(R.string.right_now_deep_clean, (millisUntilFinished / 1000 + 1));
            countdownText.setText(text);
        }

        @Override
        public void onFinish() {
            AppLog.info(tag, StringDecoder.decode("") + source);
            runPendingAction();
        }
    };
    private LinearLayout contentLayout;
    private FrameLayout adContainer;
    private RelativeLayout scanningTrashLayout;
    private LinearLayout packActionLayout;
    private ImageView appIconView;
    private TextView packTitleView;
    private TextView packMemoryView;
    private TextView countdownText;
    private TextView trashAnimDescView;
    private AppInfo appInfo;
    private String source;

    public PackageAddDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PackageAddDialogFragment.
     */
    public static PackageAddDialogFragment newInstance(AppInfo appInfo, String source) {
        PackageAddDialogFragment fragment = new PackageAddDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_APP_INFO, appInfo);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View rootView) {
        countdownText = rootView.findViewById(R.id.tx_right_now_deep_clean);
        contentLayout = rootView.findViewById(R.id.ll_content);
        adContainer = rootView.findViewById(R.id.ad_container);
        scanningTrashLayout = rootView.findViewById(R.id.scanning_trash_layout);
        packActionLayout = rootView.findViewById(R.id.ll_pack_add_replace);
        appIconView = rootView.findViewById(R.id.iv_app_icon);
        packTitleView = rootView.findViewById(R.id.tx_pack_title);
        packMemoryView = rootView.findViewById(R.id.tx_pack_memory);
        countdownText = rootView.findViewById(R.id.tx_right_now_deep_clean);
        trashAnimDescView = rootView.findViewById(R.id.trash_anim_desc);

        rootView.findViewById(R.id.close_btn).setOnClickListener(v -> onCloseClick(v));
        countdownText.setOnClickListener(v -> onCountdownClick(v));

        contentLayout.setBackgroundResource(R.drawable.bg_white5);
        scanningTrashLayout.setVisibility(View.GONE);
        packActionLayout.setVisibility(View.VISIBLE);
        trashAnimDescView.setVisibility(View.GONE);
        if (appInfo != null) {
            countdownTimer.start();
            appIconView.setImageDrawable(appInfo.applicationInfo.loadIcon(requireActivity().getPackageManager()));
            packTitleView.setText(
                    String.format(
                            getString(appInfo.replaced ? R.string.pack_replace_with_name : R.string.pack_add_with_name),
                            appInfo.packageName
                    )
            );

            long lastUpdateTime = appInfo.lastUpdateTime;
            if (lastUpdateTime <= 0) {
                Random rnd = new Random();
                lastUpdateTime = (10 + rnd.nextInt(90)) * 1024 * 1024;
            }
            packMemoryView.setText(FormatUtil.formatBytes(lastUpdateTime));
        }
    }

    private void onCountdownClick(View v) {
        AppLog.info(tag, StringDecoder.decode("") + source);
        runPendingAction();
    }

    private void onCloseClick(View v) {
        AppLog.info(tag, StringDecoder.decode("") + source);
        runPendingAction();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AdConfig.getInstance().getAdShowType() == 1) {
            showNativeAd(AdManager2.getInstance(requireActivity()).getAdConfig().nativeAdId, adContainer, source);
        } else {
            showBannerAd(AdManager2.getInstance(requireActivity()).getAdConfig().bannerAdId, adContainer, source);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            appInfo = args.getParcelable(ARG_APP_INFO);
            source = args.getString(ARG_SOURCE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_package_add_dialog, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countdownTimer.cancel();
    }

    @Override
    public void runPendingAction() {
        countdownTimer.cancel();
        super.runPendingAction();
    }
}
