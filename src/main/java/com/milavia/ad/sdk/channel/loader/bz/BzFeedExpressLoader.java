package com.milavia.ad.sdk.channel.loader.bz;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeAdListener;
import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.channel.BzUiUtil;
import com.milavia.ad.sdk.channel.model.bz.BzNativeFeedAd;
import com.milavia.ad.sdk.internal.api.BaseNativeAd2;
import com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.milavia.ad.sdk.internal.api.FunNativeAdListenerHelper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import app.booster.core.StringDecoder;

public class BzFeedExpressLoader extends ReporterPidLoader<BzNativeFeedAd> {

    private final FunNativeAdListenerHelper<BzNativeFeedAd, NativeAdListener> mNativeHelper = new FunNativeAdListenerHelper<>(this);

    public BzFeedExpressLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.NATIVE), pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot slot) {
        onLoadStart(slot);
        float expressWidth = slot.getExpressWidth();
        float expressHeight = slot.getExpressHeight();
        if (expressWidth == 0 && expressHeight == 0) {
            if (FunAdSdk.isLogEnabled()) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            // fall back to the screen width and a height of 0
            expressWidth = BzUiUtil.getScreenWidthDp(context);
            expressHeight = 0;
        }
        final NativeAd[] nativeAds = new NativeAd[1];
        NativeAdListener listener = new NativeAdListener() {
            private BzNativeFeedAd feedAd;

            @Override
            public void onAdLoaded(View view) {
                feedAd = new BzNativeFeedAd(nativeAds[0], view);
                BzFeedExpressLoader.this.onAdLoaded(feedAd);
            }

            @Override
            public void onAdClosed(View view) {
            }

            @Override
            public void onAdShown() {
                mNativeHelper.onAdShow(feedAd);
            }

            @Override
            public void onAdClick() {
                mNativeHelper.onAdClick(feedAd);
            }

            @Override
            public void onAdClosed() {
                mNativeHelper.onAdClose(feedAd);
            }

            @Override
            public void onAdFailed(int i) {
                onError(i, StringDecoder.decode(""));
            }
        };

        nativeAds[0] = new NativeAd(context.getApplicationContext(), mPid.pid, listener, 5000L, 1);
        nativeAds[0].loadAd(expressWidth, expressHeight);
    }

    @Override
    public void destroyInternal(BzNativeFeedAd ad) {
        if (ad != null) {
            mNativeHelper.destroy(ad);
            ad.nativeAd.destroy();
        }
    }

    @Override
    public FunNativeAd2 getNativeAdInternal2(Context context, String sid, BzNativeFeedAd ad) {
        FunNativeAd2.NativeType nativeType = FunNativeAd2.NativeType.EXPRESS;
        return new BaseNativeAd2<>(nativeType, ad, new FunNativeAd2Bridger<BzNativeFeedAd, View>(this) {
            @Override
            public void showExpress(Activity activity, ExpressInflater inflater, String sid,
                                    BzNativeFeedAd nativeAd, BaseNativeAd2<BzNativeFeedAd, View> nativeAd2, FunAdInteractionListener listener) {
                BzFeedExpressLoader.this.mNativeHelper.startShow(nativeAd, sid, BzFeedExpressLoader.this.mPid, null, listener);
                inflater.inflate();
            }

            @Override
            public void showCustom(Activity activity, CustomInflater inflater, String sid, BzNativeFeedAd nativeAd,
                                   BaseNativeAd2<BzNativeFeedAd, View> nativeAd2, FunAdInteractionListener funAdInteractionListener) {

            }

            @Override
            public View createExpressView(BzNativeFeedAd nativeAd) {
                return nativeAd.nativeView;
            }
        });
    }

    @Override
    public boolean showInternal(final Activity activity, final ViewGroup adContainer, final String sid, final BzNativeFeedAd ad) {
        mNativeHelper.startShow(ad, sid, mPid, null, null);
        View feedView = ad.nativeView;
        if (feedView == null) {
            onAdError(ad, 0, StringDecoder.decode(""));
            return false;
        }
        adContainer.removeAllViews();
        adContainer.addView(feedView);
        return true;
    }
}
