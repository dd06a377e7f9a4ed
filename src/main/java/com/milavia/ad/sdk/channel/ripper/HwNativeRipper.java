package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import java.lang.reflect.Field;

import org.json.JSONObject;

import app.booster.core.StringDecoder;

public class HwNativeRipper extends BaseAdRipper {

    public HwNativeRipper(Ssp.Pid pid) {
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
            Class f0SuperClass = f0Obj.getClass().getSuperclass();
            Field f1 = f0SuperClass.getDeclaredField(StringDecoder.decode(""));
            f1.setAccessible(true);
            Object f1Obj = f1.get(f0Obj);
            //------------------------------第二层获取成功---------------------------------

            if (f1Obj == null) return null;
            Class f1Class = f1Obj.getClass();
            Field f2 = f1Class.getDeclaredField(StringDecoder.decode(""));
            f2.setAccessible(true);
            Object f2Obj = f2.get(f1Obj);
            //------------------------------第三层获取成功---------------------------------

            JSONObject jsonObject = new JSONObject(f2Obj.toString());
            return HwUtils.getRipperAdForHw(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }
}
