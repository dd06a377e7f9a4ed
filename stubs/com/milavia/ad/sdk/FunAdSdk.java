// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): no ad network behind it, every load ends in onError.
package com.milavia.ad.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FunAdSdk {
    private static final FunAdConfig CONFIG = new FunAdConfig();
    private static final FunAdFactory FACTORY = new FunAdFactory() {
        @Override
        public void loadAd(Context context, FunAdSlot slot, FunAdLoadListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(slot.getSid()));
        }

        @Override
        public boolean isAdReady(String sid) {
            return false;
        }

        @Override
        public FunNativeAd2 getNativeAd2(Context context, String sid) {
            return null;
        }
    };

    public static FunAdFactory getAdFactory() {
        return FACTORY;
    }

    public static boolean isLogEnabled() {
        return false;
    }

    public static FunAdConfig getFunAdConfig() {
        return CONFIG;
    }

    public static String getPlatformId(String platform) {
        return null;
    }
}
