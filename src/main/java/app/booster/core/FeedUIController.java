package app.booster.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.FeedAd;
import com.miui.zeus.mimo.sdk.video.feed.FeedVideoView;
import com.miui.zeus.mimo.sdk.view.EventRecordFrameLayout;

public class FeedUIController {

    private static final String TAG = "FeedUIController";

    private Activity activity;
    private ViewGroup container;
    private AdInfo adInfo;
    private FeedAd.FeedInteractionListener interactionListener;
    private FeedbackCache<AdInfo> feedbackCache;
    private FeedbackStore<AdInfo> feedbackStore;
    private VisibilityChecker checkVisibilityTask;
    private Handler handler;

    private View contentView;
    private FeedVideoView videoView;
    private EventRecordFrameLayout eventRecordLayout;
    private boolean isLifecycleRegistered = false;
    private boolean isMuted = true;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public FeedUIController() {
        Context context = AppContext.getContext();
        feedbackStore = new FeedbackStore<>(context, SdkConstants.FEEDBACK_DB);
        feedbackCache = new FeedbackCache<>(context, feedbackStore);
        handler = new Handler(Looper.getMainLooper());
    }

    private void initVideoView() {
        contentView = ViewHelper.inflate(AppContext.getContext(),
                ResourceUtils.getLayoutId("mimo_feed_video"));
        eventRecordLayout = (EventRecordFrameLayout) ViewHelper.findView(contentView,
                ResourceUtils.getViewId("mimo_feed_erlayout"));
        videoView = (FeedVideoView) ViewHelper.findView(contentView,
                ResourceUtils.getViewId("mimo_feed_video"));
        videoView.setVideoMute(isMuted);
        videoView.a(adInfo);
        videoView.setInteractionListener(new FeedVideoView.f() {
            @Override
            public void onVideoStart() {
                if (interactionListener != null) {
                    interactionListener.onVideoStart();
                }
            }

            @Override
            public void onVideoPause() {
                if (interactionListener != null) {
                    interactionListener.onVideoPause();
                }
            }

            @Override
            public void onVideoResume() {
                if (interactionListener != null) {
                    interactionListener.onVideoResume();
                }
            }

            @Override
            public void a() {
                handleAdDismiss();
            }

            @Override
            public void a(View view) {
                ClickInfo clickInfo = ViewHelper.getClickInfo(view);
                if (!feedbackCache.shouldHandleClick(adInfo, clickInfo)) {
                    return;
                }

                Logger3.info(TAG, "onAdClicked");
                feedbackCache.handleClick(adInfo, clickInfo);
                trackAdEvent(AdEvent.CLICK);
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }
        });
    }

    private void notifyShownAd() {
        Logger3.info(TAG, "notifyViewShown");
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        if (adInfo != null) {
            EventTracker.track(adInfo.getUpId(),
                    adInfo, SdkConstants.EventConstants.STAGE_LOAD, SdkConstants.EventConstants.LOAD_SUCCESS, System.currentTimeMillis(), "");
        }
    }

    private void handleAdDismiss() {
        Logger3.info(TAG, "onAdDismiss");
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
        if (container != null) {
            container.removeAllViews();
        }
        trackAdEvent(AdEvent.CLOSE);
        dismiss();
    }

    private void trackAdEvent(AdEvent event) {
        Logger3.infoArgs(TAG, "trackAdEvent ", event.name(), ",", event.getValue());
        if (event == AdEvent.CLICK) {
            feedbackStore.trackClickEvent(event, adInfo, eventRecordLayout.getViewEventInfo());
        } else {
            feedbackStore.trackEvent(event, adInfo);
        }
    }

    private void notifyRenderFail() {
        Logger3.warn(TAG, "onCreateFailed");
        if (interactionListener != null) {
            interactionListener.onRenderFail(ErrorCode.ERROR_3001.code, ErrorCode.ERROR_3001.message);
        }
    }

    public View show2(AdInfo adInfo) {
        if (adInfo == null) {
            Logger3.warn(TAG, "adinfo is null");
            notifyRenderFail();
            return null;
        }

        try {
            this.adInfo = adInfo;
            adInfo.setConfig(AdManager.getInstance().getConfig());
            initVideoView();
            trackAdEvent(AdEvent.VIEW);
        } catch (Exception e) {
            Logger3.error(TAG, "show() exception:", e);
            notifyRenderFail();
        }
        return contentView;
    }

    private void registerLifecycleCallbacks() {
        if (!isLifecycleRegistered && (adInfo == null || adInfo.isVideoAd())) {
            isLifecycleRegistered = true;
            Application application = AppContext.getApplication();
            if (application == null) {
                Logger3.warn(TAG, "registerActivityLifecycleCallbacks application == null");
                return;
            }
            final String className = activity.getClass().getCanonicalName();
            if (lifecycleCallbacks == null) {
                lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onActivityStarted(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (videoView != null && adInfo.isVideoAd() && TextUtils.equals(className, activity.getClass().getCanonicalName())) {
                            videoView.l();
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (videoView != null && adInfo.isVideoAd() && TextUtils.equals(className, activity.getClass().getCanonicalName())) {
                            videoView.i();
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {

                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (TextUtils.equals(className, activity.getClass().getCanonicalName())) {
                            dismiss();
                        }
                    }
                };
            }
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }


    public void registerInteraction(Activity activity, ViewGroup container, AdInfo adInfo, FeedAd.FeedInteractionListener listener) {
        Logger3.infoArgs(TAG, "registerInteraction adInfo.upId=", adInfo == null ? "" : adInfo.getUpId());
        this.adInfo = adInfo;
        this.activity = activity;
        this.container = container;
        this.interactionListener = listener;

        registerLifecycleCallbacks();
        checkVisibilityTask = new VisibilityChecker(handler, container, new VisibilityChecker.ShowListener() {
            @Override
            public void onAdShow() {
                notifyShownAd();
            }
        });
        handler.removeCallbacks(checkVisibilityTask);
        handler.post(checkVisibilityTask);
    }

    public void setMuted(boolean isMuted) {
        if (videoView != null) {
            videoView.setVideoMute(isMuted);
        }
        this.isMuted = isMuted;
    }

    public void dismiss() {
        if (feedbackCache != null) {
            feedbackCache.release();
        }
        if (checkVisibilityTask != null) {
            handler.removeCallbacks(checkVisibilityTask);
        }
        unregisterLifecycleCallbacks();
        this.activity = null;
    }

    public void unregisterLifecycleCallbacks() {
        Application application = AppContext.getApplication();
        if (application == null) {
            Logger3.warn(TAG, "unRegisterActivityLifecycleCallbacks application == null");
            return;
        }
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
