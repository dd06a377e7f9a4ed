// Stand-in for the Beizi ad SDK (not served on Maven Central): a native ad that never gets an ad.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int count) {
        this.listener = listener;
    }

    public void loadAd(float width, float height) {
        NativeAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(BeiziAds.NO_FILL));
        }
    }

    public void destroy() {
        listener = null;
    }
}
