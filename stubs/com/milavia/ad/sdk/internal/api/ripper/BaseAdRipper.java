// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): base of the channels' rippers.
package com.milavia.ad.sdk.internal.api.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public abstract class BaseAdRipper implements AdRipper {
    protected final Ssp.Pid pid;

    public BaseAdRipper(Ssp.Pid pid) {
        this.pid = pid;
    }

    @Override
    public RippedAd getRippedAd(Object rawAd) {
        return rawAd == null ? null : getRippedAdInternal(rawAd);
    }

    protected abstract RippedAd getRippedAdInternal(Object rawAd);
}
