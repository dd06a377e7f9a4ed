// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its Beizi channel's loaded feed ad.
package com.milavia.ad.sdk.channel.model.bz;

import android.view.View;

import com.beizi.fusion.NativeAd;

public class BzNativeFeedAd {
    public final NativeAd nativeAd;
    public final View nativeView;

    public BzNativeFeedAd(NativeAd nativeAd, View nativeView) {
        this.nativeAd = nativeAd;
        this.nativeView = nativeView;
    }
}
