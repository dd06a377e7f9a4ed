package app.booster.core;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class AdSplashActivity extends BaseConfirmDialogActivity {
    private static final String TAG = AdSplashActivity.class.getSimpleName();

    private String sessionId;

    public static boolean sActive = false;

    private static final long MIN_FILE_SIZE = 10 * 1024;
    private static final long MAX_FILE_SIZE = 500 * 1024;

    private boolean statsReported = false;

    @Override
    public void onPrepareExit() {
    }

    @Override
    public String getAdBaseSlot() {
        return StringDecoder.decode("");
    }

    @Override
    public String getFragmentPlacement() {
        return StringDecoder.decode("");
    }

    @Override
    public void finish() {
        super.finish();
        OrderLaunchReceiver.pendingId = System.currentTimeMillis();
    }

    @Override
    public Fragment createContentFragment() {
        return UnlockFragment2.newInstance(getSecondaryPlacement(), showAd);
    }

    @Override
    public String getFallbackPlacement() {
        return AdManager2.getInstance(getApplication()).getAdConfig().placement;
    }

    @Override
    public String getSecondaryPlacement() {
        if (sessionId == null) {
            sessionId = MemoryUtils.randomSizeText(MAX_FILE_SIZE, MIN_FILE_SIZE);
        }
        return sessionId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        sActive = true;
        super.onCreate(savedInstanceState);


        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            SdkWorkaround.apply(this);
        }

        EventReporter2.reportSimple(StringDecoder.decode(""));

        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                if (showAd) {
                    requestAdLoadDelayed(DISPLAY_DELAY_MILLIS);
                } else {
                    requestFragmentSwapDelayed(DISPLAY_DELAY_MILLIS);
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        sActive = false;
        EventReporter2.reportTag(StringDecoder.decode(""));
        onPrepareExit();
        AdManager2.getInstance(this).getAdController().preload(AdManager2.getInstance(this).getAdConfig().placement);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!statsReported) {
            EventReporter2.reportWithState(StringDecoder.decode(""), reportExtra);
            statsReported = true;
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
