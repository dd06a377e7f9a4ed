package app.booster.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends Activity {
    public static final String LOG_TAG = StringDecoder.decode("");
    private static boolean recreatedQuickly = false;
    private static long lastCreateTime = 0;
    private boolean showInline = false;
    private static String adType;
    private String placementId;

    private String timeoutToken = StringDecoder.decode("");
    private String sourceTag;

    public BroadcastReceiver receiver;

    public static String getSourceTag(AdActivity instance) {
        return instance.sourceTag;
    }

    public static boolean isShowInline(AdActivity instance) {
        return instance.showInline;
    }

    public static String getAdType() {
        return adType;
    }

    public static String getPlacementId(AdActivity instance) {
        return instance.placementId;
    }

    public static String getTimeoutToken(AdActivity instance) {
        return instance.timeoutToken;
    }

    // Flags a launch that follows the previous one within a second.
    private void recordCreateTime(long launchTime) {
        recreatedQuickly = false;
        if ((launchTime - lastCreateTime) < 1000L) {
            recreatedQuickly = true;
        }
        lastCreateTime = launchTime;
    }

    private void addBroadcastReceiver() {
        if (receiver == null) {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
            EventReceiver newReceiver = new EventReceiver(this);
            receiver = newReceiver;
            registerReceiver(newReceiver, filter);
        }
    }

    @Override
    public void finish() {
        super.finish();
        Logger6.logInfo(LOG_TAG, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordCreateTime(System.currentTimeMillis());
        Intent intent = getIntent();
        adType = intent.getStringExtra(StringDecoder.decode(""));
        placementId = intent.getStringExtra(StringDecoder.decode(""));
        showInline = intent.getBooleanExtra(StringDecoder.decode(""), false);
        sourceTag = intent.getStringExtra(StringDecoder.decode(""));
        addBroadcastReceiver();
        AdManager2.AdController adController = AdManager2.getInstance(this).getAdController();
        if (adController != null) {
            AdCallback callback = new AdCallback(this);
            if (showInline) {
                if (adController.isAdReady(placementId)) {
                    FrameLayout container = new FrameLayout(this);
                    addContentView(container, new FrameLayout.LayoutParams(-1, -1));
                    adController.showNative(this, placementId, container, false, adType + StringDecoder.decode(""), callback, adType);
                }
            } else {
                if (adController.isAdReady(placementId)) {
                    adController.showNative(this, placementId, null, false, adType + StringDecoder.decode(""), callback, adType);
                }
            }
        }
        if (adController != null) {
            adController.clearCache();
        }
    }

    public static class EventReceiver extends BroadcastReceiver {
        public WeakReference<AdActivity> activityRef;

        public EventReceiver(AdActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AdActivity activity = activityRef.get();
            if (activity == null) return;
            if (IntentMatcher.isTargetOrAlternateIntent(intent) && StringDecoder.decode("").equals(getAdType())) {
                JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    Logger6.logVerbose(StringDecoder.decode(""), StringDecoder.decode(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdManager2.getInstance(context).getListener().dispatch(StringDecoder.decode(""), params);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!recreatedQuickly) {
            AdManager2.AdController adController = AdManager2.getInstance(this).getAdController();
            if (adController != null) adController.setUnitId(placementId);
        }
        ThreadUtils.removeMainCallbacks(timeoutToken);
        recreatedQuickly = false;
        Logger6.logInfo(LOG_TAG, StringDecoder.decode("") + recreatedQuickly);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ThreadUtils.postToMainDelayedWithToken(this::finish, timeoutToken, 2000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        finish();
    }

    public static class AdCallback implements AdManager2.AdListener {
        private WeakReference<AdActivity> activityRef;

        public AdCallback(AdActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.notifyLoaded(this);
        }

        @Override
        public void onShow() {
            AdActivity activity = activityRef.get();
            if (activity == null) return;
            if (StringDecoder.decode("").equals(getSourceTag(activity))) {
                AdConfig.getSettings().markSessionStart();
            }
            if (!isShowInline(activity)) {
                String type = getAdType();
                int caseIndex;
                // Switch on the ad type by hash, then confirm with equals
                switch (type.hashCode()) {
                    case -1543197397:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 0;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case -1414900152:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 8;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case -1232899056:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 3;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case -781942378:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 2;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case -439292040:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 4;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 2064:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 6;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 2095:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 7;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 26280945:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 5;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 909268114:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 1;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 999912025:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 10;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 1167402108:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 9;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    case 1693990529:
                        if (type.equals(StringDecoder.decode(""))) {
                            caseIndex = 11;
                            break;
                        }
                        caseIndex = -1;
                        break;
                    default:
                        caseIndex = -1;
                        break;
                }
                switch (caseIndex) {
                    case 0:
                        AdConfig.getSettings().markShownA();
                        break;
                    case 1:
                        AdConfig.getSettings().markShownB();
                        break;
                    case 2:
                        AdConfig.getSettings().markShownC();
                        break;
                    case 3:
                        AdConfig.getSettings().markShownD();
                        break;
                    case 4:
                    case 5:
                        AdConfig.getSettings().markShownE();
                        break;
                    case 6:
                    case 7:
                        AdConfig.getSettings().markShownF();
                        break;
                    case 8:
                        AdConfig.getSettings().markShownG();
                        break;
                    case 9:
                        AdConfig.getSettings().markShownH();
                        break;
                    case 10:
                        AdConfig.getSettings().markShownI();
                        break;
                    case 11:
                        AdConfig.getSettings().markShownJ();
                        break;
                    default:
                        break;
                }
            }
            String type = getAdType();
            int caseIndex;
            switch (type.hashCode()) {
                case -1232899056:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 4;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case -439292040:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case 2064:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 0;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case 2095:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 1;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case 26280945:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 3;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case 999912025:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case 1167402108:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 6;
                        break;
                    }
                    caseIndex = -1;
                    break;
                case 1693990529:
                    if (type.equals(StringDecoder.decode(""))) {
                        caseIndex = 7;
                        break;
                    }
                    caseIndex = -1;
                    break;
                default:
                    caseIndex = -1;
                    break;
            }
            switch (caseIndex) {
                case 0:
                case 1:
                    AdConfig.getSettings().countImpressionA();
                    break;
                case 2:
                case 3:
                    AdConfig.getSettings().countImpressionB();
                    break;
                case 4:
                    AdConfig.getSettings().countImpressionC();
                    break;
                case 5:
                    AdConfig.getSettings().countImpressionD();
                    break;
                case 6:
                    AdConfig.getSettings().countImpressionE();
                    break;
                case 7:
                    AdConfig.getSettings().countImpressionF();
                    EventReporter2.reportToTarget(StringDecoder.decode(""), getPlacementId(activity), StringDecoder.decode(""));
                    break;
                default:
                    break;
            }
            if (StringDecoder.decode("").equals(getAdType())) {
                AdConfig.getSettings().recordShowTime(System.currentTimeMillis());
            }
            ThreadUtils.removeMainCallbacks(getTimeoutToken(activity));
        }

        @Override
        public void onError(String message) {
            AdActivity activity = activityRef.get();
            if (activity == null) return;
            if (StringDecoder.decode("").equals(getAdType())) {
                EventReporter2.reportWithNumber(StringDecoder.decode(""), getPlacementId(activity), StringDecoder.decode(""), 1);
            }
            activity.finish();
        }

        @Override
        public void onAdClose() {
            AdActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.notifyClicked(this);
        }
    }
}
