// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its Mimo channel's ripper helper (the stand-in reads nothing).
package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import org.json.JSONObject;

public final class MmUtils {
    public static RippedAd getRipperForMMAd(JSONObject ad) {
        return null;
    }
}
