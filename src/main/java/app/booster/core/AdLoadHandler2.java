package app.booster.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import com.orange.apple.activity.YXCScLsSCActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class AdLoadHandler2 extends Handler {

    private final String tag = getClass().getSimpleName() ;

    public static final int MSG_SCAN = 1001;
    public static final int MSG_RESULT = 1002;

    private static final int MSG_RETRY = 1003;

    public final HashMap<String, Boolean> adLoadingMap = new HashMap<String, Boolean>();

    private final WeakReference<AdManager> activityRef;

    public AdLoadHandler2(AdManager activity) {
        super(Looper.getMainLooper());
        adLoadingMap.put(AdManager.SLOT_FIRST, false);
        adLoadingMap.put(AdManager.SLOT_SECOND, false);
        adLoadingMap.put(AdManager.SLOT_THIRD, false);
        adLoadingMap.put(AdManager.SLOT_FOURTH, false);
        adLoadingMap.put(AdManager.SLOT_FIFTH, false);
        this.activityRef = new WeakReference<AdManager>(activity);
    }

    private void dispatchMessage(String slot, int msgWhat) {
        AdManager activity = (AdManager) this.activityRef.get();
        if (activity == null) {
            if (AppLogger.enabled) {
                AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode("") + msgWhat);
            }
            return;
        }

        if (activity.isSlotEnabled(slot)) {
            if (AppLogger.enabled) {
                AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode(""));
            }
            switch (msgWhat) {
              case MSG_SCAN:
                if (activity.gate.allowSecond(activity.context)) {
                    if (AppLogger.enabled) {
                        AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode(""));
                    }
                    ActivityLauncher2.getInstance().launchActivity(activity.context, YXCScLsSCActivity.class, new Intent());
                } else {
                    if (AppLogger.enabled) {
                        AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode(""));
                    }
                }
                break;
              case MSG_RESULT:
                if (activity.gate.allowFirst(activity.context)) {
                    if (AppLogger.enabled) {
                        AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode(""));
                    }
                    ActivityLauncher2.getInstance().launchActivity(activity.context, RechargeLockActivity.class, new Intent());
                } else {
                    if (AppLogger.enabled) {
                        AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode(""));
                    }
                }
                break;
            }
        } else {
            if (AppLogger.enabled) {
                AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode("") + msgWhat);
            }
            AdManager.loadState = 3;
            return;
        }
    }

    public boolean loadAd(final String slot) {
        AdManager activity = (AdManager) this.activityRef.get();
        if (activity == null) {
            if (AppLogger.enabled) {
                AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot);
            }
            return false;
        }
    final boolean ready = activity.ready;
        if (AppLogger.enabled) {
            AppLogger.logInfo(this.tag, StringDecoder.decode("") + slot + StringDecoder.decode("") + ready);
        }
        adLoadingMap.put(slot, true);
        AdProvider provider = AdManager.getProvider(activity.context);
        FrameLayout frame = new FrameLayout(activity.context);
        provider.loadBanner(activity.context, frame, slot,
            StringDecoder.decode(""), true, new AdManager.AdListener() {
                @Override
                public void onAdLoaded() {
                    adLoadingMap.put(slot, false);
                    if (AppLogger.enabled) {
                        AppLogger.logInfo(tag, slot + StringDecoder.decode("") + ready);
                    }
                }

                @Override
                public void onAdFailed() {
                    adLoadingMap.put(slot, false);
                    AdManager.loadState = 3;
                    if (AppLogger.enabled) {
                        AppLogger.logInfo(tag, slot + StringDecoder.decode("") + ready);
                    }
                }

                @Override
                public void onAdClicked() {}

                @Override
                public void onAdClosed() {}

                @Override
                public void onAdShown() {}
            });
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AdManager activity = (AdManager) this.activityRef.get();
        if (activity == null) return;
        switch (msg.what) {
          case MSG_SCAN:
            dispatchMessage((String) msg.obj, MSG_SCAN);
            break;
          case MSG_RESULT:
            dispatchMessage((String) msg.obj, MSG_RESULT);
        }
    }
}
