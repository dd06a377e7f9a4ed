package app.booster.core;

import android.app.ActivityManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xyz.dom.R;

public class WifiDetectFragment extends AdFragment {

    private ImageView closeIcon;
    private TextView wifiNameView;
    private TextView detectView;
    private FrameLayout adContainer;

    private final String className = getClass().getSimpleName();
    private WifiInfo connectionInfo;
    private final String unknownSsid = StringDecoder.decode("");

    private static final long detectTimeoutMs = 3000;
    private static final long tickIntervalMs = 1000;
    private final CountDownTimer countDownTimer = new CountDownTimer(detectTimeoutMs, tickIntervalMs) {
        public String countText;

        @Override
        public void onTick(long millisUntilFinished) {
            countText = getString(R.string.wifi_acceleration, millisUntilFinished / 1000 + 1);
            detectView.setText(countText);
        }

        @Override
        public void onFinish() {
            EventReporter2.reportOnce(placement + StringDecoder.decode(""));

            AppLog.info(className, StringDecoder.decode("") + placement);
            runPendingAction();
        }
    };

    public static WifiDetectFragment newInstance() {
        return new WifiDetectFragment();
    }

    private void initViews(View view) {
        AdConfig.getInstance().prepare();

        closeIcon = view.findViewById(R.id.iv_dialog_close);
        wifiNameView = view.findViewById(R.id.wifi_name);
        detectView = view.findViewById(R.id.tv_wifi_detect);
        adContainer = view.findViewById(R.id.ad_container);

        closeIcon.setOnClickListener(v -> onCloseClick(v));
        detectView.setOnClickListener(v -> onDetectClick(v));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean isAdBlocked = AdManager2.getInstance(requireActivity()).isBlocked();
            if (!isAdBlocked) {
                ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null,
                        BitmapFactory.decodeResource(this.getResources(), android.R.drawable.sym_def_app_icon));
                requireActivity().setTaskDescription(td);
            }
        }

        updateWifiName();

        countDownTimer.start();
    }

    private void updateWifiName() {
        WifiManager wifiManager = ContextCompat.getSystemService(requireContext().getApplicationContext(), WifiManager.class);
        connectionInfo = wifiManager.getConnectionInfo();
        String ssid = connectionInfo.getSSID();
        if (ssid != null && ssid.length() > 2) { // 长度不大于2，可能只有引号
            if (ssid.startsWith(StringDecoder.decode("")) && ssid.endsWith(StringDecoder.decode(""))) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }

            wifiNameView.setText(ssid);

            if (ssid.equals(unknownSsid)) {
                String extraInfo;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    ConnectivityManager connManager = ContextCompat.getSystemService(requireContext().getApplicationContext(), ConnectivityManager.class);
                    NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    extraInfo = networkInfo.getExtraInfo();
                } else {
                    extraInfo = ssid;
                }

                if (!TextUtils.isEmpty(extraInfo) && !unknownSsid.equals(extraInfo)) {
                    if (extraInfo.startsWith(StringDecoder.decode("")) && extraInfo.endsWith(StringDecoder.decode(""))) {
                        extraInfo = extraInfo.substring(1, extraInfo.length() - 1);
                    }
                    wifiNameView.setText(extraInfo);
                } else {
                    wifiNameView.setText(getString(R.string.wifi_connect));
                }
            }
        }
    }

    private void onCloseClick(View v) {
        AppLog.info(className, StringDecoder.decode("") + placement);

        runPendingAction();
    }

    private void onDetectClick(View v) {
        AppLog.info(className, StringDecoder.decode("") + placement);

        runPendingAction();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (AdConfig.getInstance().getSplashType() == 1) {
            String adUnitId = AdManager2.getInstance(requireActivity()).getAdConfig().nativeUnitId;
            showNativeAd(adUnitId, adContainer, placement);
        } else {
            String adUnitId = AdManager2.getInstance(requireActivity()).getAdConfig().bannerUnitId;
            showBannerAd(adUnitId, adContainer, placement);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        placement = StringDecoder.decode("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wifi_dialog, container, false);

        initViews(root);

        return root;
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
}
