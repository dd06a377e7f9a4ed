// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): an ad placement's kind.
package com.milavia.ad.sdk;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public class FunAdType {
    public enum AdType {SPLASH, NATIVE, BANNER, INTERSTITIAL}

    public final Ssp.Pid pid;
    public final AdType adType;

    private FunAdType(Ssp.Pid pid, AdType adType) {
        this.pid = pid;
        this.adType = adType;
    }

    public static FunAdType obtainType(Ssp.Pid pid, AdType adType) {
        return new FunAdType(pid, adType);
    }
}
