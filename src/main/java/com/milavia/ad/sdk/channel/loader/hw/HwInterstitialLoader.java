package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.channel.ripper.HwInterstitialRipper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import app.booster.core.StringDecoder;

public class HwInterstitialLoader extends ReporterPidLoader<InterstitialAd> {
    public HwInterstitialLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.INTERSTITIAL), pid);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwInterstitialRipper(pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot slot) {
        onLoadStart(slot);
        final InterstitialAd interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdId(mPid.pid);
        interstitialAd.setAdListener(new AdListener() {
            private boolean isShown, isClicked;

            @Override
            public void onAdLoaded() {
                HwInterstitialLoader.this.onAdLoaded(interstitialAd);
            }

            @Override
            public void onAdFailed(int i) {
                onError(i, StringDecoder.decode(""));
            }

            @Override
            public void onAdOpened() {
                onAdShow(interstitialAd, isShown);
                isShown = true;
            }

            @Override
            public void onAdClicked() {
                HwInterstitialLoader.this.onAdClicked(interstitialAd, isClicked);
                isClicked = true;
            }

            @Override
            public void onAdClosed() {
                onAdClose(interstitialAd);
            }
        });
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    @Override
    public void destroyInternal(InterstitialAd ad) {
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup adContainer, String sid, InterstitialAd ad) {
        onShowStart(ad);
        ad.show(activity);
        return true;
    }
}
