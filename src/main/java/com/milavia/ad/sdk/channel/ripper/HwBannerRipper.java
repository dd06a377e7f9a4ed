package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.lang.reflect.Field;

import org.json.JSONObject;

import app.booster.core.StringDecoder;

public class HwBannerRipper extends BaseAdRipper {

    public HwBannerRipper(Ssp.Pid pid) {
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
            Class f1Class = f1Obj.getClass();
            Field f2 = f1Class.getDeclaredField(StringDecoder.decode(""));
            f2.setAccessible(true);
            Object f2Obj = f2.get(f1Obj);
            //------------------------------第三层获取成功---------------------------------

            if (f2Obj == null) return null;
            Class f2Class = f2Obj.getClass();
            Field f3 = f2Class.getDeclaredField(StringDecoder.decode(""));
            f3.setAccessible(true);
            Object f3Obj = f3.get(f2Obj);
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
