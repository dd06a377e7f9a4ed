package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/** Bridge of the WeChat / short-video clean module to the host app: its ads, result pages and settings (AdFlowHelper.register). */
public class AdRouter {
  private static final AdRouter instance = new AdRouter();
  /**
   * Stays null until attach; getSettings and getCleanSettings return the same object.
   */
  private CleanSettings settings;

  public static AdRouter getInstance() {
    return instance;
  }

  public void attach(Context context, CleanSettings settings) {
    // A later attach replaces the settings. Slots are cached inside each CleanSettings, so new
    // settings build their slots afresh.
    this.settings = settings;
  }

  public CleanSettings getSettings() {
    return settings;
  }

  public CleanSettings getCleanSettings() {
    return settings;
  }

  /** The ad slots of the clean pages, from the host's request params. */
  public static class AdSlots {
    public final String nativeAdId;
    public final String bannerAdId;
    public final String promoAdId;
    public final String listAdId;
    public final String resultAdId;

    AdSlots(AdRequestParams params) {
      // Native and banner slots share primaryKey. params must not be null.
      nativeAdId = params.primaryKey;
      bannerAdId = params.primaryKey;
      promoAdId = params.secondaryKey;
      listAdId = params.tertiaryKey;
      resultAdId = params.defaultSlot;
    }
  }

  /** What the host app supplies to the clean module (implemented by AdFlowHelper). */
  public abstract static class CleanSettings {
    private AdSlots slots;

    public abstract AdRequestParams createRequest();
    public abstract void onEvent(String key, JSONObject value);
    public abstract void onIndex(int value);
    public abstract Fragment createFragment(boolean casual, String description, String text, String scene, int color);
    public abstract Fragment createEmptyFragment(boolean casual, String scene, int color);
    public abstract int levelOf(String key);
    public abstract boolean isToastShown();
    public abstract void setToastShown(boolean shown);
    public abstract boolean isReadyFragment(Fragment fragment);
    public abstract void showAd(Activity activity, String key, boolean casual, ViewGroup container, View.OnClickListener closeListener);
    public abstract void loadAndShow(Activity activity, ViewGroup container, String key, String desc);
    public abstract void loadSpecial(Activity activity, String key, boolean casual);
    public abstract void loadWithFlag(Activity activity, String key, boolean casual);
    public abstract void clearAds();

    public AdSlots getAdConfig() {
      // Built on the first call only; createRequest is not called again, so later host changes to
      // the ids are not seen.
      if (slots == null) slots = new AdSlots(createRequest());
      return slots;
    }

    public AdSlots getConfig() {
      return getAdConfig();
    }

    public int getAdState(String key) {
      // getAdState and resolveState both just return levelOf.
      return levelOf(key);
    }

    public int resolveState(String key) {
      return levelOf(key);
    }

    public Fragment createCleanedFragment(boolean casual, String description, String text, String scene, int color) {
      // createCleanedFragment and createCleanResult are the same call to createFragment.
      return createFragment(casual, description, text, scene, color);
    }

    public Fragment createCleanResult(boolean casual, String description, String text, String scene, int color) {
      return createFragment(casual, description, text, scene, color);
    }

    public Fragment createEmptyResult(boolean casual, String scene, int color) {
      return createEmptyFragment(casual, scene, color);
    }

    /** The result page handles the back press itself. */
    public boolean handleBackPressed(Fragment fragment) {
      // Returns isReadyFragment's answer; true means the fragment took the back press.
      return isReadyFragment(fragment);
    }

    /** The storage permission was refused once: the pages then send the user to the settings. */
    public boolean isPermissionDenied() {
      // Shares its flag with the toast-shown flag, so setting either one sets the other.
      return isToastShown();
    }

    public void setPermissionDenied(boolean denied) {
      setToastShown(denied);
    }
  }
}
