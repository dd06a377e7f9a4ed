package com.milavia.ad.sdk.channel.loader.bz;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.channel.BzUiUtil;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import app.booster.core.StringDecoder;

public class BzSplashLoader extends ReporterPidLoader<SplashAd> {
    public BzSplashLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.SPLASH), pid, false);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot slot) {
        onLoadStart(slot);
        if (!(context instanceof Activity)) {
            onError(0, StringDecoder.decode(""));
            return;
        }
        int width = slot.getExpressWidth();
        int height = slot.getExpressHeight();
        if (width == 0 && height == 0) {
            if (FunAdSdk.isLogEnabled()) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            // fall back to the screen size
            width = (int) BzUiUtil.getScreenWidthDp(context);
            height = (int) BzUiUtil.getScreenHeightDp(context);
        }

        final SplashAd[] splashAds = new SplashAd[1];
        AdListener adListener = new AdListener() {
            private boolean isShown, isClicked;

            @Override
            public void onAdLoaded() {
                BzSplashLoader.this.onAdLoaded(splashAds[0]);
            }

            @Override
            public void onAdClicked() {
                BzSplashLoader.this.onAdClicked(splashAds[0], isClicked);
                isClicked = true;
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
            }

            /**
             * 加载开屏广告出错
             */
            @Override
            public void onAdFailedToLoad(int code) {
                onError(code, StringDecoder.decode(""));
            }

            /**
             * 关闭开屏广告
             */
            @Override
            public void onAdClosed() {
                onAdClose(splashAds[0]);
            }

            @Override
            public void onAdShown() {
                onAdShow(splashAds[0], isShown);
                isShown = true;
            }
        };
        splashAds[0] = new SplashAd(context, null, mPid.pid, adListener, 5000L);
        splashAds[0].loadAd(width, height);
    }

    @Override
    public void destroyInternal(SplashAd ad) {
        if (ad != null) {
            ad.cancel(null);
        }
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup adContainer, String sid, SplashAd ad) {
        onShowStart(ad);
        ad.show(adContainer);
        return true;
    }
}
