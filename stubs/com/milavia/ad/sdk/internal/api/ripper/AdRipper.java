// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): reads a loaded ad's contents.
package com.milavia.ad.sdk.internal.api.ripper;

public interface AdRipper {
    RippedAd getRippedAd(Object rawAd);
}
