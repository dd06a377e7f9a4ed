// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): the factory that FunAdSdk hands out.
package com.milavia.ad.sdk;

import android.content.Context;

public interface FunAdFactory {
    void loadAd(Context context, FunAdSlot slot, FunAdLoadListener listener);

    boolean isAdReady(String sid);

    FunNativeAd2 getNativeAd2(Context context, String sid);
}
