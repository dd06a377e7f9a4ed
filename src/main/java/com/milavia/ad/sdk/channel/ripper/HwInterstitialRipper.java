package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

import app.booster.core.StringDecoder;

public class HwInterstitialRipper extends BaseAdRipper {

    public HwInterstitialRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object rawAd) {
        try {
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
            //强转类型
            if (f1Obj instanceof List) {
                f1Obj = ((List<?>) f1Obj).get(0);
            } else {
                return null;
            }
            //------------------------------第三层获取成功---------------------------------

            if (f1Obj == null) return null;
            Class itemClass = f1Obj.getClass();
            Field f3 = itemClass.getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
            f3.setAccessible(true);
            Object f3Obj = f3.get(f1Obj);
            //------------------------------第四层获取成功---------------------------------

            if (f3Obj == null) return null;
            Class f3Class = f3Obj.getClass();
            Field f4 = f3Class.getDeclaredField(StringDecoder.decode(""));
            f4.setAccessible(true);
            Object f4Obj = f4.get(f3Obj);
            //------------------------------第五层获取成功---------------------------------

            JSONObject jsonObject = new JSONObject(f4Obj.toString());
            return HwUtils.getRipperAdForHw(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }
}
