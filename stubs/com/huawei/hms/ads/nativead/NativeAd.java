// Stand-in for Huawei HMS Ads (not served on Maven Central): a native ad (the stand-in never loads one).
package com.huawei.hms.ads.nativead;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public int getCreativeType() {
        return 0;
    }

    public void destroy() {
    }
}
