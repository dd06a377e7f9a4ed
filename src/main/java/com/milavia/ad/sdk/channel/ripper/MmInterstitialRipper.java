package com.milavia.ad.sdk.channel.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;

import java.lang.reflect.Field;

import org.json.JSONObject;

import app.booster.core.StringDecoder;

public class MmInterstitialRipper extends BaseAdRipper {

    public MmInterstitialRipper(Ssp.Pid pid) {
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

            JSONObject jsonObject = new JSONObject(GsonHolder.b().toJson(f1Obj));
            return MmUtils.getRipperForMMAd(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }
}
