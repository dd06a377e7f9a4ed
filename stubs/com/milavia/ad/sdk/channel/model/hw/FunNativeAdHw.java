// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): its Huawei channel's native ad contents (the stand-in ad has none).
package com.milavia.ad.sdk.channel.model.hw;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.nativead.NativeAd;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunNativeAd;
import com.milavia.ad.sdk.FunNativeInfo;

import java.util.Collections;
import java.util.List;

public class FunNativeAdHw implements FunNativeInfo {
    private final NativeAd ad;

    public FunNativeAdHw(Context context, NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public FunNativeAd.InteractionType getInteractionType() {
        return FunNativeAd.InteractionType.TYPE_UNKNOWN;
    }

    @Override
    public View getVideoView() {
        return null;
    }

    @Override
    public ChannelNativeAds getChannelNativeAds() {
        return new ChannelNativeAds();
    }
}
