package app.booster.core;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

import app.booster.core.AdManager2.AdController;
import app.booster.core.AdManager2.AdListener;

public class EmptySceneAdActivity extends AbstractAdActivity {

    @Override
    public boolean canShowAd() {
        return true;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_scene);
        FrameLayout adLayout = findViewById(R.id.ad_layout);
        final AdController adController = AdManager2.getInstance(getApplicationContext()).getAdController();

        if (AdManager2.getInstance(getApplication()).getAdConfig().delayedEntryId.equals(entryId)) {
            adLayout.postDelayed(() -> {
                loadAd(adController,adLayout);
            },500);
        } else {
            getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                    if (isShortcut) {
                        adController.showNative(EmptySceneAdActivity.this, entryId, null, false, source + StringDecoder.decode("") , new AdCallback(EmptySceneAdActivity.this), source);
                    } else {
                        FrameLayout adLayout = findViewById(R.id.ad_layout);
                        adController.showNative(EmptySceneAdActivity.this, entryId, adLayout, false, source + StringDecoder.decode("") , new AdCallback(EmptySceneAdActivity.this), source);
                    }
                    return true;
                }
            });
        }
    }

    private void loadAd(AdController adController, FrameLayout adLayout) {
        if (isShortcut) {
            adController.showNative(EmptySceneAdActivity.this, entryId, null, false, source + StringDecoder.decode("") , new AdCallback(EmptySceneAdActivity.this), source);
        } else {
            adController.showNative(EmptySceneAdActivity.this, entryId, adLayout, false, source + StringDecoder.decode("") , new AdCallback(EmptySceneAdActivity.this), source);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored.
    }

    public static class AdCallback implements AdListener {
        private final String adUnitId;
        private final WeakReference<EmptySceneAdActivity> activityRef;

        public AdCallback(EmptySceneAdActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.adUnitId = activity.entryId;
        }

        @Override
        public void onAdLoaded() {
            AdCallbackHelper.handleLoaded(this);
        }

        @Override
        public void onShow() {
            EventReporter2.reportToTarget(StringDecoder.decode(""), adUnitId, StringDecoder.decode(""));
            AdConfig.getInstance().recordShow();
            AdConfig.getInstance().recordShowTime();
        }

        @Override
        public void onAdClose() {
            EmptySceneAdActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onError(String error) {
            EmptySceneAdActivity activity = activityRef.get();
            EventReporter2.reportWithNumber(StringDecoder.decode(""), adUnitId, StringDecoder.decode(""), 1);
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.handleClick(this);
        }
    }
}
