package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.wifi.ProcessPoints;
import com.app.booster.ui.wifi.speedtest.SpeedTestService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测界面
 */
public class SecurityScanActivity extends PermissionActivity2 {

    public static final String EXTRA_SOURCE = StringDecoder.decode("");

    private Handler uiHandler;
    private ViewGroup modulesGroup;
    public SpeedTestService speedTestService;
    private QueuePlayer scanTask;
    private ItemViewHolder checkingList;
    private SafetyTransferCard moduleAdapter;
    public LottieAnimationView loadingAnimation;
    private ProcessPoints processPoints1;
    private ProcessPoints processPoints2;
    private View scannerView;
    private View dashboardView;
    private TextView speedText;
    private TextView unitText;
    private ScanState scanState;
    private String speedValue;
    private String unitValue;
    private String threatSpeed;
    private String threatUnit;
    private int riskLevel;
    private String wifiName;
    private String scanSource;
    private boolean resultLaunched;
    private long checkDuration;
    private long scanDuration;
    private BroadcastReceiver networkReceiver;
    private BroadcastReceiver actionReceiver;
    private String entrySource;
    private ScanMode scanMode = ScanMode.OUTER_FUNC;
    private String networkName;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            speedTestService = ((SpeedTestService.LocalBinder) iBinder).getSpeedTestService();
            speedTestService.startPingTest();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_security_scan);

        getWindow().setStatusBarColor(getResources().getColor(R.color.color_388BF6));
        findViewById(R.id.back_btn).setOnClickListener(view -> onBackClicked(view));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.network_detect);

        Intent intent = getIntent();
        if (intent != null) {
            String cardType = intent.getStringExtra(StringDecoder.decode(""));
            entrySource = intent.getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(cardType)) {
                scanMode = ScanMode.valueOf(cardType);
            }
        }

        bindService(new Intent(this, SpeedTestService.class), serviceConnection, BIND_AUTO_CREATE);

        initViews();
        initNetworkCheck();

        if (AppPrefs2.isShortcutPending(BoostApplication.getInstance())) {
            AppPrefs2.setShortcutPending(this, false);
            Intent shortCutIntent = new Intent(this, ShortcutReceiver.class);
            shortCutIntent.setAction(StringDecoder.decode(""));
            shortCutIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            sendBroadcast(shortCutIntent);
        }

        if (!BoostApplication.clearPrivacyAgreement() && RiskConfigManager.getConfig(AdConfig2.AdPlacementType.WIFI_RESULT_LEVEL).enabledFlag) {
            // 预加载结果页广告
            AdManager3.getInstance().loadAdWithFlag(this, AdConfig2.getDefault().getId(), null, StringDecoder.decode(""), true);
        }


        // 注册消息接收
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        this.registerReceiver(actionReceiver, intentFilter);
    }

    private void initNetworkCheck() {
        networkName = ConnectionFactory.getNetworkName(this);
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!ConnectionFactory.isNetworkAvailable(context)) {
                    scanState = ScanState.Unavailable;
                    launchResultPage();
                }
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(StringDecoder.decode("")));

        uiHandler = new Handler();
        if (ConnectionFactory.isNetworkAvailable(this)) {
            scanTask = LabelLoader.loadQueue(ConnectionFactory.getNetworkType(this));
        } else {
            scanState = ScanState.Unavailable;
            launchResultPage();
        }
    }

    private void initViews() {
        scannerView = findViewById(R.id.scanner);
        dashboardView = findViewById(R.id.dashboard);
        speedText = dashboardView.findViewById(R.id.speed);
        unitText = dashboardView.findViewById(R.id.unit);
        checkingList = new ItemViewHolder(findViewById(R.id.checking_list));

        modulesGroup = (ViewGroup) findViewById(R.id.modules);
        moduleAdapter = new SafetyTransferCard(modulesGroup);

        modulesGroup.setTransitionName(StringDecoder.decode(""));
        modulesGroup.setTransitionGroup(true);

        processPoints1 = findViewById(R.id.process_points1);
        processPoints2 = findViewById(R.id.process_points2);
        loadingAnimation = findViewById(R.id.lav_load);
        loadingAnimation.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                loadingAnimation.getViewTreeObserver().removeOnPreDrawListener(this);
                onScanFinished();
                return true;
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void stopAndExit() throws Exception {
        scanTask.pause();

        if (speedTestService != null) {
            speedTestService.stopTests();  //测速停止
        }
        AdLoaderCache.getInstance(this).saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
        AdManager3.getInstance().showAd(this, null, AdConfig2.getDefault().getId(), StringDecoder.decode(""));
        PrefStore2.getInstance().setDebugMode(true);
        finish();
    }

    private void onScanFinished() {
        LottieAnimationView lav = findViewById(R.id.lav_detect);
        lav.playAnimation();
        scanState = ScanState.Safe;
        startScanning();
        moduleAdapter.showSecurityProgress((scanTask.size() * 500) + 500);
    }

    private void startScanning() {
        if (scanTask == null) {
            return;
        }

        scanTask.setListener(new ScanCallback(this));
        scanTask.restart();
    }

    void launchResultPage() {
        if (resultLaunched) {
            return;
        }
        resultLaunched = true;

        int[] location = new int[2];
        findViewById(R.id.modules).getLocationInWindow(location);

        try {
            JSONObject wifiObj = new JSONObject();
            wifiObj.put(StringDecoder.decode(""), networkName);
            wifiObj.put(StringDecoder.decode(""), scanState.key);
            AdLoaderCache.getInstance(this).saveSetting(StringDecoder.decode(""), wifiObj.toString());
        } catch (JSONException ex) {
        }

        Intent result = new Intent(this, SecurityResultBase.class);
        result.putExtra(StringDecoder.decode(""), entrySource);
        result.putExtra(StringDecoder.decode(""), scanState.key);
        result.putExtra(StringDecoder.decode(""), speedValue);
        result.putExtra(StringDecoder.decode(""), threatSpeed);
        result.putExtra(StringDecoder.decode(""), unitValue);
        result.putExtra(StringDecoder.decode(""), threatUnit);
        result.putExtra(StringDecoder.decode(""), location[1]);
        result.putExtra(StringDecoder.decode(""), checkDuration);
        result.putExtra(StringDecoder.decode(""), scanDuration);
        result.putExtra(StringDecoder.decode(""), scanMode.name());
        result.putExtra(StringDecoder.decode(""), riskLevel);
        result.putExtra(StringDecoder.decode(""), wifiName);
        result.putExtra(StringDecoder.decode(""), scanSource);

        findViewById(R.id.rootViewGroup);
        startActivity(result);
        this.finish();
    }

    public QueuePlayer getScanTask() {
        return scanTask;
    }

    public ItemViewHolder getCheckingList() {
        return checkingList;
    }

    public SafetyTransferCard getModuleAdapter() {
        return moduleAdapter;
    }

    public ProcessPoints getProcessPoints1() {
        return processPoints1;
    }

    public View getScannerView() {
        return scannerView;
    }

    public View getDashboardView() {
        return dashboardView;
    }

    public ScanState getScanState() {
        return scanState;
    }

    public void setScanState(ScanState scanState) {
        this.scanState = scanState;
    }

    public void showExitDialog() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.exit_hint_title));
        builder.setMessage(getResources().getString(R.string.exit_hint_desc));
        builder.setConfirmText(getResources().getString(R.string.exit_hint_stop));
        builder.setCancelText(getResources().getString(R.string.exit_hint_goon));

        builder.setCancelAction(null);
        builder.setConfirmAction(() -> stopAndExit());

        CancelDialogHelper.showCancelDialog(builder).show();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        unregisterReceiver(actionReceiver);
        unbindService(serviceConnection);
        if (scanTask != null) {
            scanTask.pause();
        }
        super.onDestroy();
    }

    {
        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (action.equals(StringDecoder.decode(""))) {
                        riskLevel = intent.getIntExtra(StringDecoder.decode(""), 0);
                        wifiName = intent.getStringExtra(StringDecoder.decode(""));
                        scanSource = intent.getStringExtra(StringDecoder.decode(""));
                    } else if (action.equals(StringDecoder.decode(""))) {
                        scanState = ScanState.Unavailable;
                        launchResultPage();
                    } else if (action.equals(StringDecoder.decode("")) || action.equals(StringDecoder.decode(""))) {
                        speedText.setText(intent.getStringExtra(StringDecoder.decode("")));
                        unitText.setText(intent.getStringExtra(StringDecoder.decode("")));
                    } else if (action.equals(StringDecoder.decode(""))) {
                        speedValue = intent.getStringExtra(StringDecoder.decode(""));
                        unitValue = intent.getStringExtra(StringDecoder.decode(""));
                        speedText.setText(speedValue);
                        unitText.setText(unitValue);
                        checkDuration = intent.getLongExtra(StringDecoder.decode(""), 0);
                        checkingList.setItemChecked(6, true);
                        moduleAdapter.showDownloadStats(speedValue, unitValue);
                        processPoints2.startProgress(600);
                        loadingAnimation.setAnimation(StringDecoder.decode(""));
                        loadingAnimation.setImageAssetsFolder(StringDecoder.decode(""));
                        loadingAnimation.playAnimation();
                    } else if (action.equals(StringDecoder.decode(""))) {
                        checkingList.showItem(6);
                        moduleAdapter.showDownloadLoading();
                    } else if (action.equals(StringDecoder.decode(""))) {
                        threatSpeed = intent.getStringExtra(StringDecoder.decode(""));
                        threatUnit = intent.getStringExtra(StringDecoder.decode(""));
                        speedText.setText(threatSpeed);
                        unitText.setText(threatUnit);
                        scanDuration = intent.getLongExtra(StringDecoder.decode(""), 0);
                        checkingList.setItemChecked(7, true);
                        moduleAdapter.showUploadStats(threatSpeed, threatUnit);
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                launchResultPage();
                            }
                        },500);
                    } else if (action.equals(StringDecoder.decode(""))) {
                        checkingList.showItem(7);
                        moduleAdapter.showUploadLoading();
                    }
                }
            }
        };
    }
}
