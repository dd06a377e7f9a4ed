package app.booster.core;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LockScreenActivity2 extends BaseConfirmDialogActivity {

    private static final String TAG6 = LockScreenActivity2.class.getSimpleName();
    private String randomSuffix;
    private boolean statsReported = false;

    @Override
    public String getAdBaseSlot() {
        return adBaseSlot;
    }

    @Override
    public String getFragmentPlacement() {
        return StringDecoder.decode("");
    }

    @Override
    public Fragment createContentFragment() {
        return MemoryTooMuchDialogFragment.newInstance(getSecondaryPlacement(),isFragmentSwapped);
    }

    @Override
    public String getFallbackPlacement() {
        AdManager2 sharedAdManager = AdManager2.getInstance(this.getApplication());
        AdConfig3 config = sharedAdManager.getAdConfig();
        return config.fallbackPlacement;
    }

    // Random slot number from 5 to 29, created once and then reused
    @Override
    public String getSecondaryPlacement() {
        if (randomSuffix == null) {
            randomSuffix = (int) (5 + Math.random() * 25) + StringDecoder.decode("");
        }
        return randomSuffix;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == 26) {
            SdkWorkaround.apply(this);
        }

        // Start the delayed action once the decor view is about to be drawn
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Remove the listener to avoid it being called again
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                if (isFragmentSwapped) {
                    LockScreenActivity2.this.requestAdLoadDelayed(DISPLAY_DELAY_MILLIS);
                } else {
                    LockScreenActivity2.this.requestFragmentSwapDelayed(DISPLAY_DELAY_MILLIS);
                }
                // Return true to indicate that the drawing should continue
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!statsReported) {
            EventReporter2.reportOnce(adBaseSlot);
            statsReported = true;
        }
    }

    @Override
    public boolean canShowAd() {
        return true;
    }
}
