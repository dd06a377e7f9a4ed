// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): passes a shown native ad's events to the app's listener.
package com.milavia.ad.sdk.internal.api;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import java.util.HashMap;
import java.util.Map;

public class FunNativeAdListenerHelper<A, L> {
    private final ReporterPidLoader<A> loader;
    private final Map<A, String> sids = new HashMap<>();
    private final Map<A, FunAdInteractionListener> listeners = new HashMap<>();

    public FunNativeAdListenerHelper(ReporterPidLoader<A> loader) {
        this.loader = loader;
    }

    public void startShow(A ad, String sid, Ssp.Pid pid, L channelListener, FunAdInteractionListener listener) {
        loader.onShowStart(ad);
        sids.put(ad, sid);
        if (listener != null) {
            listeners.put(ad, listener);
        }
    }

    public void onAdShow(A ad) {
        loader.onAdShow(ad, false);
        FunAdInteractionListener l = listeners.get(ad);
        if (l != null) {
            l.onAdShow(sids.get(ad), null, loader.mPid.pid);
        }
    }

    public void onAdClick(A ad) {
        loader.onAdClicked(ad, false);
        FunAdInteractionListener l = listeners.get(ad);
        if (l != null) {
            l.onAdClicked(sids.get(ad), null, loader.mPid.pid);
        }
    }

    public void onAdClose(A ad) {
        loader.onAdClose(ad);
        FunAdInteractionListener l = listeners.get(ad);
        if (l != null) {
            l.onAdClose(sids.get(ad));
        }
    }

    public void destroy(A ad) {
        sids.remove(ad);
        listeners.remove(ad);
    }
}
