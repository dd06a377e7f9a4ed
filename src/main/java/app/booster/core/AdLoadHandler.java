package app.booster.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class AdLoadHandler extends Handler {
    private static final int MSG_AD_LOADED = 0x2B1;
    private static final int MSG_AD_FAILED = 0x2B2;
    private static final AtomicBoolean adEnabled = new AtomicBoolean(true);
    private static final AtomicLong lastFailureTime = new AtomicLong(0);

    private final AdRequest request;
    private final AdListener listener;
    private final ResultListener resultListener;

    public AdLoadHandler(AdRequest request, AdListener listener, ResultListener resultListener) {
        super(Looper.getMainLooper());
        this.request = request;
        this.listener = listener;
        this.resultListener = resultListener;
    }

    public interface ResultListener {
        void onResult(AdRequest request);
    }

    public static AdRequest getRequest(AdLoadHandler handler) {
        return handler.request;
    }

    public static boolean isAdEnabled() {
        return System.currentTimeMillis() - lastFailureTime.get() < 60000 ? adEnabled.get() : true;
    }

    private void loadAd() {
        if (!TextUtils.isEmpty(request.unitId)) {
            if (request.useFeed) {
                AdManager2.getInstance(request.context).getAdController().showFeed(request.context, new FrameLayout(request.context), 
                        request.placement + StringDecoder.decode(""), request.unitId, new AdManager2.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).getName() + StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).unitId + StringDecoder.decode(""));
                    }

                    @Override
                    public void onError(String error) {
                        AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).getName() + StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).unitId + StringDecoder.decode("") + error);
                        EventReporter2.reportStatus(StringDecoder.decode(""), AdLoadHandler.getRequest(AdLoadHandler.this).placement);
                        EventReporter2.reportDetail(StringDecoder.decode(""), AdLoadHandler.getRequest(AdLoadHandler.this).placement);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.reportClicked(this);
                    }

                    @Override
                    public void onAdClose() {
                        AdCallbackHelper.reportClose(this);
                    }

                    @Override
                    public void onShow() {
                        AdCallbackHelper.reportShow(this);
                    }
                });
            } else {
                AdManager2.AdController adController = AdManager2.getInstance(request.context).getAdController();
                adController.showInterstitial(request.context, request.unitId, new FrameLayout(request.context), true, new AdManager2.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).getName() + StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).unitId + StringDecoder.decode(""));
                    }

                    @Override
                    public void onError(String error) {
                        AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).getName() + StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).unitId + StringDecoder.decode("") + error);
                        EventReporter2.reportStatus(StringDecoder.decode(""), AdLoadHandler.getRequest(AdLoadHandler.this).placement);
                        EventReporter2.reportDetail(StringDecoder.decode(""), AdLoadHandler.getRequest(AdLoadHandler.this).placement);
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackHelper.reportClicked(this);
                    }

                    @Override
                    public void onAdClose() {
                        AdCallbackHelper.reportClose(this);
                    }

                    @Override
                    public void onShow() {
                        AdCallbackHelper.reportShow(this);
                    }
                }, null, request.placement);
            }
        } else {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode("") + request.unitId + StringDecoder.decode(""));
        }
    }

    private void showAd(boolean isFallback) {
        if (!TextUtils.isEmpty(request.getAdId())) {
            AdManager2.AdController adController = AdManager2.getInstance(request.context).getAdController();
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode("") + request.targetId + StringDecoder.decode(""));
            if (isFallback) {
                Logger6.logVerbose(OrderRouter.TAG, StringDecoder.decode("") + request.placement + StringDecoder.decode("") + request.targetId + StringDecoder.decode(""));
                AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode("") + request.targetId + StringDecoder.decode(""));
                adController.showInterstitial(request.context, request.targetId, null, true, new FallbackAdCallback(), null, request.placement + StringDecoder.decode(""));
            } else {
                FrameLayout container = new FrameLayout(request.context);
                AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode("") + request.targetId + StringDecoder.decode(""));
                adController.showInterstitial(request.context, request.targetId, container, true, new AdCallback(), null, request.placement + StringDecoder.decode(""));
            }
        } else {
            if (!StringDecoder.decode("").equals(request.getName()) && !StringDecoder.decode("").equals(request.getName())) {
                EventReporter2.reportStatus(StringDecoder.decode(""), request.placement);
                EventReporter2.reportDetail(StringDecoder.decode(""), request.placement);
            }
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode("") + request.targetId + StringDecoder.decode(""));
        }
    }

    public class AdCallback implements AdManager2.AdListener {
        private AdCallback() {
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.reportClicked(this);
        }

        @Override
        public void onAdLoaded() {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).toString() + StringDecoder.decode(""));
            AdLoadHandler.this.sendEmptyMessage(MSG_AD_LOADED);
        }

        @Override
        public void onError(String error) {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).toString() + StringDecoder.decode("") + error);
            AdLoadHandler.this.sendEmptyMessage(MSG_AD_FAILED);
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onShow() {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).toString() + StringDecoder.decode(""));
        }
    }

    public class FallbackAdCallback implements AdManager2.AdListener {
        private FallbackAdCallback() {
        }

        @Override
        public void onAdLoaded() {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).toString() + StringDecoder.decode(""));
            AdLoadHandler.this.sendEmptyMessage(MSG_AD_LOADED);
        }

        @Override
        public void onError(String error) {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).toString() + StringDecoder.decode("") + error);
            AdLoadHandler.this.sendEmptyMessage(MSG_AD_FAILED);
        }

        @Override
        public void onShow() {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + AdLoadHandler.getRequest(AdLoadHandler.this).toString() + StringDecoder.decode(""));
        }

        @Override
        public void onAdClicked() {
            AdCallbackHelper.reportClicked(this);
        }

        @Override
        public void onAdClose() {
        }
    }

    public static void pauseAds() {
        adEnabled.set(false);
        lastFailureTime.set(System.currentTimeMillis());
    }

    public static void resumeAds() {
        adEnabled.set(true);
    }

    public void start(boolean isFallback) {
        Bundle extras = request.getExtras();
        if (extras != null) {
            extras.putString(StringDecoder.decode(""), request.getAdId());
        }

        if (!isAdEnabled()) {
            AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode(""));
            EventReporter2.reportStatus(StringDecoder.decode(""), request.getName());
            EventReporter2.reportDetail(StringDecoder.decode(""), request.getName());
            return;
        }

        pauseAds();
        AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.getName() + StringDecoder.decode("") + request.getAdId() + StringDecoder.decode(""));
        EventReporter2.reportResult(request.getName(), TextUtils.isEmpty(request.getAdId()) ? request.unitId : request.getAdId());
        loadAd();
        showAd(isFallback);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AD_LOADED:
                if (listener != null) {
                    if (!StringDecoder.decode("").equals(request.placement) && !StringDecoder.decode("").equals(request.placement) && !StringDecoder.decode("").equals(request.placement) && !StringDecoder.decode("").equals(request.placement)) {
                        EventReporter2.reportTitle(request.placement, request.targetId);
                    }
                    AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.toString() + StringDecoder.decode(""));
                    listener.onRequest(request);
                    return;
                }
                return;

            case MSG_AD_FAILED:
                if (!StringDecoder.decode("").equals(request.getName()) && !OrderRouter.isImmediateType(request.getName())) {
                    AppLog.logPair(OrderRouter.TAG, StringDecoder.decode("") + request.toString() + StringDecoder.decode(""));
                    resumeAds();
                }
                if (resultListener != null) {
                    resultListener.onResult(request);
                } else {
                    Logger6.logVerbose(OrderRouter.TAG, StringDecoder.decode(""));
                }
        }
    }
}
