// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): empty show callbacks.
package com.milavia.ad.sdk;

public class FunSimpleAdInteractionListener implements FunAdInteractionListener {
    @Override
    public void onAdShow(String sid, String channel, String pid) {
    }

    @Override
    public void onAdClicked(String sid, String channel, String pid) {
    }

    @Override
    public void onAdClose(String sid) {
    }

    @Override
    public void onAdError(String sid) {
    }

    @Override
    public void onRewardedVideo(String sid, String channel, String pid) {
    }
}
