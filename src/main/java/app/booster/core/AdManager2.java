package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Manager of the out-of-app scene ads; with no ad SDK every load answers "no ad". */
public class AdManager2 {
  private static final String NO_AD = "no ad";
  /**
   * instance and appContext are only written together inside the synchronized getInstance, so
   * getAppContext returns null until the first getInstance call.
   */
  private static AdManager2 instance;
  private static Context appContext;
  private final AdConfig3 adConfig = new AdConfig3();
  private final AdIds adIds = new AdIds();
  private final AdController adController = new AdController();
  /**
   * Every method has an empty default body, so all stats events given to this listener are
   * dropped.
   */
  private final StatsListener listener = new StatsListener() {};
  private final Map<String, CharSequence> labels = new HashMap<>();
  private JSONObject config;

  public static synchronized AdManager2 getInstance(Context context) {
    if (instance == null) {
      // The application context is kept rather than the caller's, so this static field never holds
      // on to an Activity.
      appContext = context.getApplicationContext();
      instance = new AdManager2();
    }
    return instance;
  }

  public static Context getAppContext() {
    return appContext;
  }

  public AdController getAdController() {
    return adController;
  }

  public AdConfig3 getAdConfig() {
    return adConfig;
  }

  public AdIds getAdIds() {
    return adIds;
  }

  public StatsListener getListener() {
    return listener;
  }

  public void setConfig(JSONObject config) {
    this.config = config;
  }

  /** The scene SDK is enabled once its config is set (RiskConfigManager.initConfigs). */
  public boolean isEnabled() {
    // Enabled depends only on a config being set, so setConfig(null) turns the manager off again.
    return config != null;
  }

  public boolean isBlocked() {
    return false;
  }

  public boolean isSuppressed() {
    return false;
  }

  public CharSequence getLabel(String packageName) {
    return labels.get(packageName);
  }

  public void putLabel(String packageName, CharSequence label) {
    labels.put(packageName, label);
  }

  public static class AdIds {
    public String primaryAdId = "";
    public String secondaryAdId = "";
    public String preloadAdId = "";
  }

  /**
   * This is an inner class rather than a static one so that canLoad can read the outer manager's
   * isEnabled.
   */
  public class AdController {
    public boolean isAdReady(String placement) {
      return false;
    }

    public int getStatus() {
      return 0;
    }

    public boolean isReady() {
      return false;
    }

    public boolean isBusy() {
      return false;
    }

    public boolean isLoaded() {
      return false;
    }

    public boolean hasCache() {
      return false;
    }

    public int getCacheCount() {
      return 0;
    }

    public boolean canLoad(Context context) {
      // Returns true once a config is set, even though every show method below still reports "no
      // ad".
      return isEnabled();
    }

    public boolean isShowing() {
      return false;
    }

    public boolean isSuppressed() {
      return false;
    }

    public boolean isForced() {
      return false;
    }

    public void prepare() {}

    public void preload(String placement) {}

    public void setUnitId(String unitId) {}

    public void clearCache() {}

    public void destroyAd(String placement) {}

    public void showNative(Activity activity, String placement, ViewGroup container, boolean full, String tag, AdListener listener, String source) {
      // Every show variant fails at once through onError("no ad") on the calling thread; a null
      // listener is allowed and nothing happens.
      noAd(listener);
    }

    public void show(Activity activity, String placement, ViewGroup container, boolean full, String tag, AdListener listener, String source) {
      noAd(listener);
    }

    public void showOpenAd(Activity activity, String placement, ViewGroup container, boolean full, String tag, AdListener listener, String source) {
      noAd(listener);
    }

    public void showAdInContainer(Activity activity, String placement, ViewGroup container, boolean full, AdListener listener, AdConfig.AbStyle style, String source) {
      noAd(listener);
    }

    public void showInterstitial(Context context, String placement, ViewGroup container, boolean full, AdListener listener, AdConfig.AbStyle style, String source) {
      noAd(listener);
    }

    public void showFeed(Context context, ViewGroup container, String tag, String placement, AdListener listener) {
      noAd(listener);
    }

    public void showSplash(Activity activity, ViewGroup container, String placement, String tag, AdConfig.AbStyle style, RewardListener listener) {
      // The failure code is -1; by default onLoadFailed passes it on to onFailed.
      if (listener != null) listener.onLoadFailed(-1, NO_AD);
    }

    public void showNativeAd(Activity activity, ViewGroup container, String placement, String tag, AdConfig.AbStyle style, RewardListener listener) {
      showSplash(activity, container, placement, tag, style, listener);
    }

    public void showBanner(Activity activity, ViewGroup container, String placement, String extra) {
    }

    public void showResultAd(Activity activity, ViewGroup container, String placement, String extra) {
    }

    public void startActivity(Context context, Class<?> cls, Intent intent) {
      // The intent is changed in place: setClass replaces any component the caller had set.
      intent.setClass(context, cls);
      // Outside an Activity, Android requires FLAG_ACTIVITY_NEW_TASK and throws without it.
      if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }

    /**
     * startAdActivity, startPage, showAd and launchActivity all behave exactly like startActivity.
     */
    public void startAdActivity(Context context, Class<?> cls, Intent intent) {
      startActivity(context, cls, intent);
    }

    public void startPage(Context context, Class<?> cls, Intent intent) {
      startActivity(context, cls, intent);
    }

    public void showAd(Context context, Class<?> cls, Intent intent) {
      startActivity(context, cls, intent);
    }

    public void launchActivity(Context context, Class<?> cls, Intent intent) {
      startActivity(context, cls, intent);
    }

    private void noAd(AdListener listener) {
      if (listener != null) listener.onError(NO_AD);
    }
  }

  public interface AdListener {
    default void onAdLoaded() {}
    default void onShow() {}
    default void onAdClicked() {}
    default void onAdClose() {}
    default void onError(String error) {}
  }

  public interface RewardListener {
    /**
     * Each outer default forwards to an inner one (onAdLoaded to onLoaded, onRewardVerified to
     * onVerified, onLoadFailed to onFailed). Overriding the outer method skips the inner one.
     */
    default void onAdLoaded(int code, String placement) { onLoaded(code, placement); }
    default void onLoaded(int code, String placement) {}
    default void onAdShown() {}
    default void onAdClicked() {}
    default void onAdClose() {}
    default void onRewarded() {}
    default void onRewardVerified(boolean verified) { onVerified(verified); }
    default void onVerified(boolean verified) {}
    default void onLoadFailed(int code, String message) { onFailed(code, message); }
    default void onFailed(int code, String message) {}
  }

  public interface StatsListener {
    default void onEvent(String event, JSONObject data) {}
    default void dispatch(String event, JSONObject data) {}
    default void reportJson(String event, JSONObject data) {}
    default void onDataUpdated(String event, JSONObject data) {}
    default void onEventReported(String event, JSONObject data) {}
  }
}
