// Stand-in for Huawei HMS Ads (not served on Maven Central): an interstitial that never gets an ad.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        HmsAds.noAd(listener);
    }

    public void show(Activity activity) {
    }
}
