// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): the contents of a native ad.
package com.milavia.ad.sdk;

import android.view.View;

import java.util.List;

public interface FunNativeInfo {
    String getTitle();

    String getDescription();

    String getIconUrl();

    List<String> getImageUrls();

    FunNativeAd.InteractionType getInteractionType();

    View getVideoView();

    ChannelNativeAds getChannelNativeAds();
}
