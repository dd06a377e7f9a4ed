package com.milavia.ad.sdk.channel.loader.hw;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.milavia.ad.sdk.CustomInflater;
import com.milavia.ad.sdk.ExpressInflater;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.channel.model.hw.FunNativeAdHw;
import com.milavia.ad.sdk.channel.model.hw.HwCustomInflater;
import com.milavia.ad.sdk.channel.model.hw.HwNativeViewFactory;
import com.milavia.ad.sdk.channel.ripper.HwNativeRipper;
import com.milavia.ad.sdk.internal.api.BaseNativeAd2;
import com.milavia.ad.sdk.internal.api.FunNativeAd2Bridger;
import com.milavia.ad.sdk.internal.api.FunNativeAdListenerHelper;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.HashMap;

import app.booster.core.StringDecoder;

public class HwNativeLoader extends ReporterPidLoader<NativeAd> {
    private final FunNativeAdListenerHelper<NativeAd, AdListener> mNativeHelper = new FunNativeAdListenerHelper<>(this);
    private final HashMap<NativeAd, NativeView> mAdViewMap = new HashMap<>();

    @Override
    public AdRipper createAdRipper(Ssp.Pid pid) {
        return new HwNativeRipper(pid);
    }

    public HwNativeLoader(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.NATIVE), pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot slot) {
        onLoadStart(slot);
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context.getApplicationContext(), mPid.pid);
        final NativeAd[] nativeAd = new NativeAd[1];
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                onError(errorCode, StringDecoder.decode(""));
            }

            @Override
            public void onAdLoaded() {
                if (nativeAd[0] != null) {
                    HwNativeLoader.this.onAdLoaded(nativeAd[0]);
                }
            }

            @Override
            public void onAdImpression() {
                mNativeHelper.onAdShow(nativeAd[0]);
            }

            @Override
            public void onAdClicked() {
                mNativeHelper.onAdClick(nativeAd[0]);
            }

            @Override
            public void onAdClosed() {
                mNativeHelper.onAdClose(nativeAd[0]);
            }
        };
        builder.setNativeAdLoadedListener(ad -> nativeAd[0] = ad).setAdListener(adListener);

        VideoConfiguration videoConfig = new VideoConfiguration.Builder().setStartMuted(!FunAdSdk.getFunAdConfig().isVideoSoundEnable).build();
        // 配置广告，通过NativeAdConfiguration.Builder的配置方法设置应用所需的广告配置。
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setChoicesPosition(2).setVideoConfiguration(videoConfig)
                .setRequestMultiImages(true).build();
        // 将广告选项信息交给NativeAdLoader广告加载器，之后广告加载时，将使用此配置
        NativeAdLoader nativeAdLoader = builder.setNativeAdOptions(adConfiguration).build();
        nativeAdLoader.loadAd(new AdParam.Builder().build());
    }


    private NativeView createNativeView(NativeAd ad, Context context) {
        int type = ad.getCreativeType();
        LogPrinter.d(StringDecoder.decode(""), type);
        NativeView nativeView = null;
        switch (type) {
            case 3:
            case 6:
                nativeView = HwNativeViewFactory.createMediumAdView(ad, context);
                break;
            case 102:
            case 2:
                nativeView = HwNativeViewFactory.createImageOnlyAdView(ad, context);
                break;
            case 103:
            case 106:
                //应用下载
                nativeView = HwNativeViewFactory.createAppDownloadButtonAdView(ad, context);
                break;
            case 7:
            case 107:
                nativeView = HwNativeViewFactory.createSmallImageAdView(ad, context);
                break;
            case 8:
            case 108:
                nativeView = HwNativeViewFactory.createThreeImagesAdView(ad, context);
                break;
        }
        if (nativeView != null) {
            mAdViewMap.put(ad, nativeView);
        }
        return nativeView;
    }

    @Override
    public FunNativeAd2 getNativeAdInternal2(final Context context, String adUnionId, final NativeAd ad) {
        FunNativeAdHw nativeAdUnion = new FunNativeAdHw(context, ad);
        FunNativeAd2.NativeType nativeType = FunNativeAd2.NativeType.BOTH;
        return new BaseNativeAd2<NativeAd, View>(nativeType, ad, nativeAdUnion, new FunNativeAd2Bridger<NativeAd, View>(this) {
            @Override
            public void showExpress(Activity activity, ExpressInflater inflater, String sid, NativeAd nativeAd, BaseNativeAd2<NativeAd, View> nativeAd2, FunAdInteractionListener listener) {
                HwNativeLoader.this.mNativeHelper.startShow(nativeAd, sid, HwNativeLoader.this.mPid, null, listener);
                inflater.inflate();
            }

            @Override
            public void showCustom(Activity activity, CustomInflater inflater, String sid, NativeAd nativeAd, BaseNativeAd2<NativeAd, View> nativeAd2, FunAdInteractionListener listener) {
                HwNativeLoader.this.mNativeHelper.startShow(nativeAd, sid, HwNativeLoader.this.mPid, null, listener);
                if (!(inflater instanceof HwCustomInflater)) {
                    if (FunAdSdk.isLogEnabled()) {
                        throw new RuntimeException(StringDecoder.decode(""));
                    }
                    HwNativeLoader.this.onAdError(nativeAd, StringDecoder.decode(""));
                    return;
                }
                NativeView nativeView = ((HwCustomInflater) inflater).inflate();
                if (nativeView == null) {
                    HwNativeLoader.this.onAdError(nativeAd, StringDecoder.decode(""));
                    return;
                }
                nativeView.setNativeAd(nativeAd);
                HwNativeLoader.this.mAdViewMap.put(nativeAd, nativeView);
            }

            @Override
            public View createExpressView(NativeAd nativeAd) {
                return HwNativeLoader.this.createNativeView(nativeAd, context.getApplicationContext());
            }
        });
    }

    @Override
    public void destroyInternal(NativeAd nativeAd) {
        NativeView nativeView = mAdViewMap.remove(nativeAd);
        if (nativeView != null) {
            RelativeLayout mediaView = nativeView.getMediaView();
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            nativeView.removeAllViews();

            if (nativeView.getParent() != null) {
                ((ViewGroup) nativeView.getParent()).removeView(nativeView);
            }
            nativeView.destroy();
        }

        if (nativeAd != null) {
            mNativeHelper.destroy(nativeAd);
            nativeAd.destroy();
        }
    }

    @Override
    public boolean showInternal(final Activity activity, final ViewGroup adContainer, final String sid, final NativeAd nativeAd) {
        mNativeHelper.startShow(nativeAd, sid, mPid, null, null);
        NativeView feedView = createNativeView(nativeAd, activity.getApplicationContext());
        if (feedView == null) {
            onAdError(nativeAd, StringDecoder.decode(""));
            return false;
        }
        if (feedView.getParent() != null) {
            ((ViewGroup) feedView.getParent()).removeView(feedView);
        }
        adContainer.addView(feedView);
        return true;
    }
}
