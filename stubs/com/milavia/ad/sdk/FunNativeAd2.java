// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): a loaded native ad.
package com.milavia.ad.sdk;

import android.app.Activity;

public interface FunNativeAd2 {
    enum NativeType {EXPRESS, NATIVE, BOTH}

    FunNativeInfo getNativeInfo();

    NativeType getNativeType();

    void show(Activity activity, FunNativeAdInflater inflater, String sid, FunAdInteractionListener listener);
}
