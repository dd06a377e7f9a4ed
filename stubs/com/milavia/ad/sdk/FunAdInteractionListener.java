// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): show callbacks.
package com.milavia.ad.sdk;

public interface FunAdInteractionListener {
    void onAdShow(String sid, String channel, String pid);

    void onAdClicked(String sid, String channel, String pid);

    void onAdClose(String sid);

    void onAdError(String sid);

    void onRewardedVideo(String sid, String channel, String pid);
}
