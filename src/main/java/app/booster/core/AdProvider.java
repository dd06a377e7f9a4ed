package app.booster.core;

import android.content.Context;
import android.view.ViewGroup;

/** Loads a lock-screen banner into a container (AdManager.getProvider). */
public interface AdProvider {
  /**
   * The listener type is AdManager's own AdListener, not AdManager2.AdListener.
   */
  void loadBanner(Context context, ViewGroup container, String slot, String tag, boolean refresh, AdManager.AdListener listener);
}
