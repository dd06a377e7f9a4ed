package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.booster.core.StringDecoder;

public class HwUtils {
    /**
     * 构造并返回RippedAd实例
     */
    public static RippedAd getRipperAdForHw(JSONObject hwAd) {
        JSONObject metadata = hwAd.optJSONObject(StringDecoder.decode(""));
        JSONArray images = hwAd.optJSONArray(StringDecoder.decode(""));
        JSONObject video = hwAd.optJSONObject(StringDecoder.decode(""));
        String videoUrl = "";
        if (video != null) {
            videoUrl = video.optString(StringDecoder.decode(""));
        }
        List<String> imageUrls = new ArrayList<>();
        {
            if (images != null) {
                for (int i = 0; i < images.length(); i++) {
                    String url = images.optJSONObject(i).optString(StringDecoder.decode(""));
                    imageUrls.add(url);
                }
            }
        }
        return new RippedAd(
                metadata.optString(StringDecoder.decode("")),
                hwAd.optString(StringDecoder.decode(""), ""),
                metadata.optString(StringDecoder.decode("")),
                metadata.optString(StringDecoder.decode("")),
                metadata.optString(StringDecoder.decode("")),
                metadata.optString(StringDecoder.decode("")),
                metadata.optString(StringDecoder.decode("")),
                RippedAd.combineStrWithComma(imageUrls),
                null,
                videoUrl,
                hwAd.optString(StringDecoder.decode("")),
                null,
                null);
    }
}
