// Stand-in for the Beizi ad SDK (not served on Maven Central): a splash ad that never gets an ad.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        AdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(BeiziAds.NO_FILL));
        }
    }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
        listener = null;
    }
}
