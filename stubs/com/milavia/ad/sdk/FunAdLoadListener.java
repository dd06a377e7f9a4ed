// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): load callbacks.
package com.milavia.ad.sdk;

public interface FunAdLoadListener {
    void onAdLoaded(String sid);

    void onError(String sid);
}
