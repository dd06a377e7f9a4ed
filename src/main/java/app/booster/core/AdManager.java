package app.booster.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.Map;

/**
 * Manager of the lock-screen module: on power connected it opens the charging screen, on screen on the
 * lock-screen saver (AdLoadHandler2), each when the host's gates (AdControllerListener, LockScreenAds) allow;
 * the pages' ads go through the host's listener.
 */
public class AdManager {
  public static final String POWER_TYPE_TARGET = Intent.ACTION_POWER_CONNECTED;
  public static final String ACTION_RECHARGE = AdManager.class.getName() + ".RECHARGE";
  public static final int SCREEN_ON_VALUE = 1;
  public static final String LOCK_TYPE_DEFAULT = StringDecoder.decode("");
  public static final String LOCK_TYPE_FIRST = StringDecoder.decode("");
  public static final String LOCK_TYPE_SECOND = StringDecoder.decode("");
  public static final String PLACEMENT_DEFAULT = StringDecoder.decode("");
  public static final String PLACEMENT_TYPE1 = StringDecoder.decode("");
  public static final String PLACEMENT_TYPE2 = StringDecoder.decode("");
  public static final String PLACEMENT_FALLBACK = StringDecoder.decode("");
  public static final String SLOT_FIRST = StringDecoder.decode("");
  public static final String SLOT_SECOND = StringDecoder.decode("");
  public static final String SLOT_THIRD = StringDecoder.decode("");
  public static final String SLOT_FOURTH = StringDecoder.decode("");
  public static final String SLOT_FIFTH = StringDecoder.decode("");
  public static final String SOURCE = StringDecoder.decode("");
  public static String typeA;
  public static String typeB;
  public static String typeC;
  public static String typeD;
  public static String typeE;
  public static String typeF;
  public static String typeG;
  /** The last power broadcast's action (POWER_TYPE_TARGET while charging). */
  public static String powerType = Intent.ACTION_POWER_DISCONNECTED;
  public static boolean adAutoLoad = true;
  public static int adPosition;
  public static int adPriority;
  public static int loadState;
  private static boolean debug;
  private static boolean testMode;
  private static AdManager instance;

  public final Context context;
  public final Gate gate = new Gate();
  public boolean ready;
  private final AdLoadHandler2 handler;
  private AdControllerListener listener;
  private StateListener stateListener;
  private boolean shownOnce;

  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (Intent.ACTION_SCREEN_ON.equals(action)) {
        handler.obtainMessage(AdLoadHandler2.MSG_SCAN, SLOT_SECOND).sendToTarget();
      } else if (action != null) {
        powerType = action;
        boolean charging = POWER_TYPE_TARGET.equals(action);
        if (stateListener != null) stateListener.onStateChanged(charging);
        if (charging) handler.obtainMessage(AdLoadHandler2.MSG_RESULT, SLOT_FIRST).sendToTarget();
      }
    }
  };

  private AdManager(Context context) {
    this.context = context;
    handler = new AdLoadHandler2(this);
    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_POWER_CONNECTED);
    filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
    context.registerReceiver(receiver, filter);
  }

  /** One manager per Application (the test host makes a new one for each test). */
  public static synchronized AdManager getInstance(Context context) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.context != app) instance = new AdManager(app);
    return instance;
  }

  /** (debug logging, test mode: the page gates always pass). */
  public static void setFlags(boolean debugEnabled, boolean testEnabled) {
    debug = debugEnabled;
    testMode = testEnabled;
  }

  /** A lock page is gone: the host drops its cached ads. */
  public static void release(Context context) {
    AdManager manager = getInstance(context);
    if (manager.listener != null) manager.listener.flushCache(context);
  }

  public static AdProvider getProvider(Context context) {
    AdManager manager = getInstance(context);
    return (c, container, slot, tag, refresh, l) -> manager.listener.loadInlineAd(c, container, slot, tag, refresh, l);
  }

  public void setListener(AdControllerListener listener) {
    this.listener = listener;
    ready = listener != null;
  }

  public void setStateListener(StateListener stateListener) {
    this.stateListener = stateListener;
  }

  public boolean isAdEnabled() {
    return listener != null && listener.isAllowed() && !listener.isBlocked();
  }

  /** The slot may open its page: ads are allowed and the slot is not loading. */
  public boolean isSlotEnabled(String slot) {
    if (debug) AppLog.logPair(SOURCE, slot);
    return isAdEnabled() && !Boolean.TRUE.equals(handler.adLoadingMap.get(slot));
  }

  public boolean isFirstShow(Context context) {
    boolean first = !shownOnce;
    shownOnce = true;
    return first;
  }

  public Map getSettings() {
    return listener.getParams();
  }

  public LockConfig getLockConfig(String lockType) {
    LockConfig config = listener == null ? null : listener.getRequestParams(lockType);
    return config != null ? config : new LockConfig(false);
  }

  public PlacementState getConfig(String placement) {
    LockConfig config = getLockConfig(placement);
    return new PlacementState(config.enabled, config.style);
  }

  public PlacementState getPlacementState(String placement) {
    AdDisplayParams params = listener == null ? null : listener.getAdParams(placement);
    return new PlacementState(params != null && params.isShowAd() && params.isReady(), 0);
  }

  public void loadAdToContainer(Activity activity, ViewGroup container, String lockType, String placementKey, AdListener adListener) {
    listener.showNative(activity, container, typeE, placementKey, adListener);
  }

  public void loadAdWithPlacement(Activity activity, ViewGroup container, String lockType, String tag, boolean refresh, AdListener adListener) {
    listener.loadInlineAd(activity, container, typeA, tag, refresh || adAutoLoad, adListener);
  }

  public void showAdInFrame(Activity activity, ViewGroup container, String placement, String pageKey, AdListener adListener) {
    listener.showNative(activity, container, placement, pageKey, adListener);
  }

  public void showCachedAd(Context context, ViewGroup container, AdListener adListener) {
    listener.bindBanner(context, container, adListener);
  }

  public void loadAndShowAd(Activity activity, ViewGroup container, String placement, String tag, boolean refresh, AdListener adListener) {
    listener.loadInlineAd(activity, container, placement, tag, refresh, adListener);
  }

  public void dismissPlacement(String placement) {
    listener.destroyAd(placement);
  }

  /** The close button of a lock page: the host asks whether to leave. */
  public void dismissAd(Activity activity) {
    listener.showExitDialog(activity);
  }

  public void closeAd(Activity activity) {
    dismissAd(activity);
  }

  public void onLockFinished(String lockType) {
    listener.onSkipped(false);
  }

  public void runClean(CleanType type) {
    listener.launchShortcut(type);
  }

  /** The host's gates of the two pages. */
  public class Gate {
    public boolean allowFirst(Context context) {
      return testMode || listener.canShowRecharge(context);
    }

    public boolean allowSecond(Context context) {
      return testMode || (listener.canShowLockSaver(context) && listener.isInBucket(context));
    }
  }

  public static class PlacementState {
    public final boolean enabled;
    public final int type;

    PlacementState(boolean enabled, int type) {
      this.enabled = enabled;
      this.type = type;
    }
  }

  public interface AdListener {
    default void onAdLoaded() {}
    default void onAdFailed() {}
    default void onAdShown() {}
    default void onAdClicked() {}
    default void onAdClosed() {}
    default void onShow() {}
    default void onError(String error) {}
    default void onAdFinished() {}
  }

  public interface StateListener {
    void onStateChanged(boolean charging);
  }

  /** What the host app supplies to the lock-screen module (LockScreenAds.init). */
  public interface AdControllerListener {
    boolean isAllowed();
    boolean isBlocked();
    boolean isRiskEnabled();
    boolean canShowRecharge(Context context);
    boolean canShowLockSaver(Context context);
    boolean canShowMediumRisk(Context context);
    boolean isInBucket(Context context);
    boolean isBucketAHit(Context context);
    Map getParams();
    LockConfig getRequestParams(String slotId);
    AdDisplayParams getAdParams(String slotId);
    boolean isAdReady(String unitId);
    void destroyAd(String unitId);
    boolean isActivityActive(ComponentName cn);
    void showBanner(Activity activity, String slotId, ViewGroup container, boolean flag, String unitId);
    void showNative(Activity activity, ViewGroup container, String slotId, String unitId, AdListener listener);
    void loadInlineAd(Context context, ViewGroup container, String slotId, String biduuid, boolean flag, AdListener listener);
    void bindBanner(Context context, ViewGroup container, AdListener listener);
    void showExitDialog(Activity activity);
    void launchShortcut(CleanType cleanType);
    void launchActivity(Context context, Class<?> activityClass, Intent options);
    void reportEvent(Context context, String eventName, JSONObject options);
    void onSkipped(boolean flag);
    Fragment createResultFragment();
    void saveSetting(Context context, String key, String value);
    void flushCache(Context context);
  }
}
