package app.booster.core;

import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeAd2;

public class NativeAdWrapper {
    private final Object ad;

    public NativeAdWrapper(FunNativeAd2 ad) {
        this.ad = ad;
    }

    public FunNativeAd2 getNativeAd2() {
        return ad instanceof FunNativeAd2 ? (FunNativeAd2) ad : null;
    }

    /**
     * Returns null unless the wrapped ad is also a FunNativeAd, so callers should check both
     * getters.
     */
    public FunNativeAd getNativeAd() {
        return ad instanceof FunNativeAd ? (FunNativeAd) ad : null;
    }
}
