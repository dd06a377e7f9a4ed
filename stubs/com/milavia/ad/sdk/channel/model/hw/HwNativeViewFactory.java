// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its Huawei channel's ad views.
package com.milavia.ad.sdk.channel.model.hw;

import android.content.Context;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

public final class HwNativeViewFactory {
    private static NativeView create(NativeAd ad, Context context) {
        NativeView view = new NativeView(context);
        view.setNativeAd(ad);
        return view;
    }

    public static NativeView createMediumAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createImageOnlyAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createAppDownloadButtonAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createSmallImageAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }

    public static NativeView createThreeImagesAdView(NativeAd ad, Context context) {
        return create(ad, context);
    }
}
