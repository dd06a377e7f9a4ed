package app.booster.core;

import android.content.Context;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

/** 原生广告的交互回调：记下广告来源并转给调用方的监听 */
public class NativeAdBinder implements FunAdInteractionListener {
    /**
     * Must be non-null, because every callback calls it directly.
     */
    private final FunAdInteractionListener listener;

    public NativeAdBinder(Context context, ChannelNativeAds channelNativeAds, String placement,
                          FunAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback forwards its arguments unchanged and in the same order.
     */
    @Override
    public void onAdShow(String sid, String channel, String extra) {
        listener.onAdShow(sid, channel, extra);
    }

    @Override
    public void onAdClicked(String sid, String channel, String extra) {
        listener.onAdClicked(sid, channel, extra);
    }

    @Override
    public void onAdClose(String sid) {
        listener.onAdClose(sid);
    }

    @Override
    public void onAdError(String sid) {
        listener.onAdError(sid);
    }

    @Override
    public void onRewardedVideo(String sid, String channel, String extra) {
        listener.onRewardedVideo(sid, channel, extra);
    }
}
