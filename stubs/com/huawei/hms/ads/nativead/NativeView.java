// Stand-in for Huawei HMS Ads (not served on Maven Central): the view a native ad is shown in.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

public class NativeView extends RelativeLayout {
    private final MediaView mediaView;
    private NativeAd nativeAd;

    public NativeView(Context context) {
        super(context);
        mediaView = new MediaView(context);
        addView(mediaView);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void destroy() {
        nativeAd = null;
    }
}
