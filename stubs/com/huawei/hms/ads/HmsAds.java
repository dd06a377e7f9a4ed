// Stand-in for Huawei HMS Ads (not served on Maven Central): answers every load with NO_AD.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

public final class HmsAds {
    public static final int NO_AD = 3;

    public static void noAd(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(NO_AD));
        }
    }
}
