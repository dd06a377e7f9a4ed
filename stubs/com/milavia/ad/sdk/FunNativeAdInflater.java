// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): what FunNativeAd2.show inflates with.
package com.milavia.ad.sdk;

public interface FunNativeAdInflater {
}
