// Stand-in for Huawei HMS Ads (not served on Maven Central): a native ad loader that never gets an ad.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HmsAds;

public class NativeAdLoader {
    private final AdListener listener;

    private NativeAdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        HmsAds.noAd(listener);
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adId) {
        }

        /**
         * The loaded listener is dropped, so it is never called.
         */
        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener loadedListener) {
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
