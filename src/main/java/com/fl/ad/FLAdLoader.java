package com.fl.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.booster.core.AdCallback;
import app.booster.core.AdConfig2;
import app.booster.core.AdGate;
import app.booster.core.AdManager3;
import app.booster.core.AdPositionHelper;
import app.booster.core.AdSupplier;
import app.booster.core.AdViewHolder;
import app.booster.core.CallbackHolder;
import app.booster.core.ChannelRegistry;
import app.booster.core.NativeAdBinder;
import app.booster.core.RiskConfigManager;
import app.booster.core.ScreenUtils2;
import app.booster.core.StringDecoder;
import app.booster.core.Tag;

import com.app.booster.ad.AutoRefreshRenderAdView;
import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.FunNativeInfo;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FLAdLoader {
    private int adCount = 1;

    private FunAdSlot adSlot;
    private int expressHeight = -1;
    private int expressWidth = -1;
    private final String slotId;
    private Context context;
    private final String placement;
    private final String groupId;
    private CallbackHolder<AdCallback> callbackHolder = new CallbackHolder<>(null);


    public static final String adNotReadyEvent = StringDecoder.decode("");
    public static final String loadEvent = StringDecoder.decode("");
    public static final String adErrorEvent = StringDecoder.decode("");
    public static final String nativeFailEvent = StringDecoder.decode("");
    public static final String activityGoneEvent = StringDecoder.decode("");

    private static final String logTag = FLAdLoader.class.getSimpleName();

    public FLAdLoader(Context context, String slotId, String placement, String groupId) {
        this.context = context;
        this.slotId = slotId;
        this.placement = placement;
        this.groupId = groupId;
        registerLifecycle();
    }

    private void registerLifecycle() {
        if (context instanceof LifecycleOwner) {
            Lifecycle l = ((LifecycleOwner) context).getLifecycle();
            l.addObserver(new MyLifecycleObserver());
        }
    }

    private boolean canLoad(boolean isAutoRefresh) {
        if (AdGate.isBlocked()) {
            return false;
        }
        if (groupId != null) {
            RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(ChannelRegistry.groupSlots.get(groupId));
            if (riskConfig != null) {
                if (!riskConfig.isReady()) {
                    AdPositionHelper.reportLoadFailed(slotId, StringDecoder.decode(""), placement, StringDecoder.decode(""), isAutoRefresh, 0);
                    return false;
                }
            }
            return true;
        }
        if (slotId != null) {
            RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(AdConfig2.slotPositions.get(slotId));
            if (riskConfig != null) {
                if (!riskConfig.isReady()) {
                    AdPositionHelper.reportLoadFailed(slotId, StringDecoder.decode(""), placement, StringDecoder.decode(""), isAutoRefresh, 0);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static class Builder {
        private Context context;
        private String build;
        private String placement;
        private int expressHeight = -1;
        private int expressWidth = -1;
        private int adCount;
        private String groupId;

        public Builder(Context context) {
            this.context = context;
        }

        public FLAdLoader build() {
            Objects.requireNonNull(build, StringDecoder.decode(""));
            Objects.requireNonNull(placement, StringDecoder.decode(""));
            FLAdLoader ret = new FLAdLoader(context, build, placement, groupId);

            if (expressWidth >= 0) {
                ret.expressWidth = expressWidth;
            }
            if (expressHeight >= 0) {
                ret.expressHeight = expressHeight;
            }
            if (adCount > 0) {
                ret.adCount = adCount;
            }
            ret.buildAdSlot();
            return ret;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }


        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setExpressWidth(int f) {
            this.expressWidth = f;
            return this;
        }

        public Builder setExpressHeight(int f) {
            this.expressHeight = f;
            return this;
        }

        public Builder setSlotId(String sid) {
            this.build = sid;
            return this;
        }

        public Builder setPlacement(String s) {
            this.placement = s;
            return this;
        }

    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlacement() {
        return placement;
    }

    public void buildAdSlot() {
        FunAdSlot.Builder adSlotBuilder = new FunAdSlot.Builder();
        adSlotBuilder.setSid(slotId);
        if (expressHeight >= 0) {
            adSlotBuilder.setExpressHeight(ScreenUtils2.pxToDp(context, expressHeight));
        }
        if (expressWidth >= 0) {
            adSlotBuilder.setExpressWidth(ScreenUtils2.pxToDp(context, expressWidth));
        }
        adSlotBuilder.setAdCount(adCount);
        this.adSlot = adSlotBuilder.build();
    }

    private void clearCallback() {
        this.callbackHolder.set(null);
    }

    public void load() {
        boolean canItLoad = canLoad(true);
        if (canItLoad) {
            long startTS = System.currentTimeMillis();
            AdPositionHelper.reportLoadStart(slotId, placement, loadEvent, false, 0);
            FunAdSdk.getAdFactory().loadAd(context, adSlot, new LoadListener(callbackHolder, placement, startTS));
        } else {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadFailed(new Tag(StringDecoder.decode("") + groupId + StringDecoder.decode("") + slotId));
            }
        }
    }

    public void loadAndShow(Activity activity, ViewGroup container, AdViewHolder renderer) {
        boolean canItLoad = canLoad(true);
        if (canItLoad) {
            long startTS = System.currentTimeMillis();
            AdPositionHelper.reportLoadStart(slotId, placement, loadEvent, false, 0);
            CallbackHolder<AdCallback> cb = new CallbackHolder<>(new ShowCallback(activity, container, renderer));
            FunAdSdk.getAdFactory().loadAd(context, adSlot, new LoadListener(cb, placement, startTS));
        } else {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadFailed(new Tag(StringDecoder.decode("") + groupId + StringDecoder.decode("") + slotId));
            }
        }
    }

    public class ShowCallback extends AdCallback {
        public WeakReference<Activity> activityRef;
        public ViewGroup container;
        public AdViewHolder renderer;

        public ShowCallback(Activity activity, ViewGroup container, AdViewHolder renderer) {
            activityRef = new WeakReference<>(activity);
            this.container = container;
            this.renderer = renderer;
        }

        @Override
        public void onLoaded(boolean isHot) {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoaded(true);
            }
            Activity at = activityRef.get();

            if (at == null || at.isFinishing() || at.isDestroyed()) {
                AdPositionHelper.reportShowFailed(slotId, StringDecoder.decode(""), placement, StringDecoder.decode(""), false, 0);
                if (callback != null) {
                    callback.onShowFailed(new Tag(StringDecoder.decode("")));
                }
            } else {
                AdPositionHelper.reportShowStart(slotId, placement, StringDecoder.decode(""), false);
                //if the activity is still alive
                showNativeAd(FLAdLoader.this, at, container, renderer, callback);
            }
        }

        @Override
        public void onLoadFailed(Tag tag) {
            AdCallback realCallback = callbackHolder.get();
            if (realCallback != null) {
                realCallback.onLoadFailed(tag);
            }
        }
    }

    public static void showNativeAd(FLAdLoader loader, Activity activity, ViewGroup container, AdViewHolder renderer, AdCallback callback) {
        loader.showLoadedNativeAd(activity, container, renderer, callback);
    }


    public void attachAutoRefreshAd(Activity activity, ViewGroup parentContainer, AdSupplier<AdViewHolder> availability, RiskConfigManager.RiskConfig refreshController) {
        boolean canItLoad = canLoad(true);
        if (canItLoad) {
            AutoRefreshRenderAdView container = new AutoRefreshRenderAdView(activity);
            container.setRefreshListener(isHot -> this.requestAd(activity, container, availability, isHot));
            parentContainer.removeAllViews();
            ViewGroup.LayoutParams params = parentContainer.getLayoutParams();

            if (params instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) params).weight != 0) {
                parentContainer.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                parentContainer.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container.startAutoRefresh(activity, refreshController);
        } else {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadFailed(new Tag(StringDecoder.decode("") + groupId + StringDecoder.decode("") + slotId));
            }
        }
    }

    public void setCallback(AdCallback callback) {
        callbackHolder.set(callback);
    }

    private void requestAd(Activity activity, AutoRefreshRenderAdView container, AdSupplier<AdViewHolder> availability, boolean isHot) {
        long startTS = System.currentTimeMillis();
        AdPositionHelper.reportLoadStart(slotId, placement, loadEvent, false, 0);
        FunAdSdk.getAdFactory().loadAd(context, adSlot, new LoadListener(new CallbackHolder<>(new ShowCallback(activity, container, availability.call())), placement, startTS));
    }

    public void attachAutoRefreshAdChecked(Activity activity, ViewGroup parentContainer, RiskConfigManager.RiskConfig refreshController, AdSupplier<AdViewHolder> availability) {
        boolean canItLoad = canLoad(true);
        if (canItLoad) {
            AutoRefreshRenderAdView autoRefreshAdView = new AutoRefreshRenderAdView(activity);
            autoRefreshAdView.setRefreshListener(isHot -> this.loadWithCache(activity, autoRefreshAdView, availability, isHot));
            parentContainer.removeAllViews();
            ViewGroup.LayoutParams params = parentContainer.getLayoutParams();

            if (params instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) params).weight != 0) {
                parentContainer.addView(autoRefreshAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                parentContainer.addView(autoRefreshAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            autoRefreshAdView.startAutoRefresh(activity, refreshController);
        } else {
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadFailed(new Tag(StringDecoder.decode("") + groupId + StringDecoder.decode("") + slotId));
            }
        }
    }

    private void loadWithCache(Activity activity, AutoRefreshRenderAdView container, AdSupplier<AdViewHolder> availability, boolean isHot) {
        long startTS = System.currentTimeMillis();
        if (!isHot) {
            boolean ready = AdManager3.isAdReady2(slotId);
            if (ready) {
                showIfReady(activity, container, availability.call());
            } else {
                FunAdSdk.getAdFactory().loadAd(context, adSlot, new LoadListener(new CallbackHolder<>(new ShowCallback(activity, container, availability.call())), placement, startTS));
            }
        } else {
            AdPositionHelper.reportLoadStart(slotId, placement, loadEvent, false, 0);
            FunAdSdk.getAdFactory().loadAd(context, adSlot, new LoadListener(new CallbackHolder<>(new ShowCallback(activity, container, availability.call())), placement, startTS));
        }
    }

    private void showIfReady(Activity at, ViewGroup container, AdViewHolder renderer) {
        AdCallback callback = callbackHolder.get();

        if (at == null || at.isFinishing() || at.isDestroyed()) {
            AdPositionHelper.reportShowFailed(slotId, activityGoneEvent, placement, loadEvent, false, 0);
            if (callback != null) {
                callback.onShowFailed(new Tag(StringDecoder.decode("")));
            }
            return;
        }

        boolean isReady = FunAdSdk.getAdFactory().isAdReady(slotId);
        if (isReady) {
            AdPositionHelper.reportShowStart(slotId, placement, loadEvent, false);
            showNativeAd(this, at, container, renderer, callback);
        } else {
            AdPositionHelper.reportShowFailed(slotId, adNotReadyEvent, placement, loadEvent, false, 0);
            if (callback != null) {
                callback.onShowFailed(new Tag(StringDecoder.decode("")));
            }
        }
    }


    private void showLoadedNativeAd(Activity at, ViewGroup container, AdViewHolder renderer, AdCallback callback) {
        FunNativeAd2 nativeAd = FunAdSdk.getAdFactory().getNativeAd2(context, slotId);
        if (nativeAd != null) {
            FunNativeInfo funNativeInfo = nativeAd.getNativeInfo();
            if (funNativeInfo != null) {
                ChannelNativeAds channelNativeAds = funNativeInfo.getChannelNativeAds();
                NativeAdBinder adBinder = new NativeAdBinder(context, channelNativeAds, placement, new InteractionListener(callback, placement));
                nativeAd.show(at, new AdViewHolder.NativeAdRenderer(nativeAd, at, container, renderer), slotId, adBinder);
            } else if (nativeAd.getNativeType() == FunNativeAd2.NativeType.EXPRESS) {
                nativeAd.show(at, new AdViewHolder.ExpressAdRenderer(nativeAd, container), slotId, new InteractionListener(callback, placement));
            } else {
                AdPositionHelper.reportShowFailed(slotId, nativeFailEvent, placement, loadEvent, false, 0);
                if (callback != null) {
                    callback.onShowFailed(new Tag(StringDecoder.decode("")));
                }
            }
        } else {
            AdPositionHelper.reportShowFailed(slotId, nativeFailEvent, placement, loadEvent, false, 0);
            if (callback != null) {
                callback.onShowFailed(new Tag(StringDecoder.decode("")));
            }
        }
    }

    public class MyLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            clearCallback();
        }
    }


    public static class InteractionListener implements FunAdInteractionListener {
        private final AdCallback callback;
        private String placement;

        public InteractionListener(AdCallback callback, String placement) {
            this.callback = callback;
            this.placement = placement;
        }

        @Override
        public void onRewardedVideo(String s, String s1, String s2) {
            if (callback != null) {
                callback.onRewarded();
            }
        }

        @Override
        public void onAdClicked(String s, String s1, String s2) {
            AdPositionHelper.reportClicked(s, placement, StringDecoder.decode(""));
            if (callback != null) {
                callback.onClicked();
            }
        }

        @Override
        public void onAdError(String s) {
            AdPositionHelper.reportShowFailed(s, StringDecoder.decode(""), placement, StringDecoder.decode(""), false, 0);
            if (callback != null) {
                callback.onShowFailed(new Tag(s));
            }
        }

        @Override
        public void onAdShow(String s, String s1, String s2) {
            AdPositionHelper.reportShown(s, placement, StringDecoder.decode(""), false, 0);
            if (callback != null) {
                callback.onShown();
            }
        }

        @Override
        public void onAdClose(String s) {
            if (callback != null) {
                callback.onClosed();
            }
        }
    }

    public static class LoadListener implements FunAdLoadListener {
        private String placement;
        private long startTime;
        private final CallbackHolder<AdCallback> callbackHolder;


        public LoadListener(CallbackHolder<AdCallback> callback, String placement, long start) {
            this.callbackHolder = callback;
            this.placement = placement;
            this.startTime = start;
        }

        @Override
        public void onAdLoaded(String slotId) {
            long end = System.currentTimeMillis();
            long costTime = end - startTime;
            AdPositionHelper.reportLoaded(slotId, placement, StringDecoder.decode(""), false, false, 0, costTime);
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoaded(false);
            }
        }

        @Override
        public void onError(String s) {
            AdPositionHelper.reportLoadFailed(s, StringDecoder.decode(""), placement, StringDecoder.decode(""), false, 0);
            AdCallback callback = callbackHolder.get();
            if (callback != null) {
                callback.onLoadFailed(new Tag(s));
            }
        }

    }
}
