package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.channel.ripper.HwBannerRipper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import app.booster.core.StringDecoder;

public class HwBannerLoader extends ReporterPidLoader<BannerView> {
    public HwBannerLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.BANNER), pid);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwBannerRipper(pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot slot) {
        onLoadStart(slot);
        final BannerView bannerView = new BannerView(context.getApplicationContext());
        bannerView.setAdId(mPid.pid);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        bannerView.setAdListener(new AdListener() {
            private boolean isShown, isClicked;

            @Override
            public void onAdLoaded() {
                HwBannerLoader.this.onAdLoaded(bannerView);
            }

            @Override
            public void onAdFailed(int i) {
                onError(i, StringDecoder.decode(""));
            }

            @Override
            public void onAdImpression() {
                onAdShow(bannerView, isShown);
                isShown = true;
            }

            @Override
            public void onAdClicked() {
                HwBannerLoader.this.onAdClicked(bannerView, isClicked);
                isClicked = true;
            }

            @Override
            public void onAdClosed() {
                onAdClose(bannerView);
            }
        });
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
    }

    @Override
    public void destroyInternal(BannerView bannerView) {
        if (bannerView == null) {
            return;
        }
        if (bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView.destroy();
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup adContainer, String sid, BannerView bannerView) {
        onShowStart(bannerView);
        adContainer.addView(bannerView);
        return true;
    }
}
