package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.maplehaze.adsdk.video.RewardVideoAd;

import java.lang.reflect.Field;

import app.booster.core.MhNativeAdData;
import app.booster.core.StringDecoder;

public class MhRewardAdRipper extends BaseAdRipper {

    public MhRewardAdRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
            if (rawAd instanceof RewardVideoAd) {
                Field f0 = rawAd.getClass().getDeclaredField(StringDecoder.decode(""));
                f0.setAccessible(true);
                Object f0Obj = f0.get(rawAd);
                //------------------------------第一层获取成功---------------------------------

                if (f0Obj == null) return null;

                Class f0Class = f0Obj.getClass();
                Field f1 = f0Class.getDeclaredField(StringDecoder.decode(""));
                f1.setAccessible(true);
                Object f1Obj = f1.get(f0Obj);
                //------------------------------第二层获取成功---------------------------------

                if (f1Obj == null) return null;

                MhNativeAdData ad = (MhNativeAdData) f1Obj;
                RippedAd.Builder builder = new RippedAd.Builder();
                builder.setCorporation(ad.publisher)
                        .setTitle(ad.title)
                        .setDescription(ad.description)
                        .setIconUrl(ad.icon_url)
                        .setImageUrl(ad.img_url)
                        .setDeepLinkUrl(ad.deep_link)
                        .setVideoUrl(ad.videoUrl)
                        .setVideoImageUrl(ad.videoImageUrl)
                        .setAppName(ad.app_name)
                        .setAppPkg(ad.package_name);
                int interact_type = ad.interact_type;
                switch (interact_type) {
                    case 0: //点击url
                        builder.setClickUrl(ad.ad_url);
                        break;
                    case 1: //下载的链接
                        builder.setAppUrl(ad.ad_url);
                        break;
                }
                return builder.build();
            }
            return null;
        } catch (Exception e) {
            LogPrinter.e(e.getMessage());
            return null;
        }
    }
}
