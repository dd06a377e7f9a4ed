// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): shows a channel's native ad with the app's inflater.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;

public abstract class FunNativeAd2Bridger<A, V> {
    protected final ReporterPidLoader<A> loader;

    public FunNativeAd2Bridger(ReporterPidLoader<A> loader) {
        this.loader = loader;
    }

    public abstract void showExpress(Activity activity, ExpressInflater inflater, String sid, A ad, BaseNativeAd2<A, V> nativeAd2, FunAdInteractionListener listener);

    public abstract void showCustom(Activity activity, CustomInflater inflater, String sid, A ad, BaseNativeAd2<A, V> nativeAd2, FunAdInteractionListener listener);

    public abstract V createExpressView(A ad);
}
