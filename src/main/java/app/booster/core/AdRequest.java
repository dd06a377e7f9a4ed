package app.booster.core;

import android.content.Context;
import android.os.Bundle;

/** One ad request of the order task chain (AdTask -> AdLoadHandler). */
public class AdRequest {
  public final Context context;
  public final String targetId;
  public final String placement;
  public final String unitId;
  public final boolean useFeed;
  private final Bundle extras;

  /**
   * The name parameter is stored as placement. getAdId and getKey both return targetId, and
   * getAdKey returns unitId.
   */
  public AdRequest(Context context, String targetId, String name, Bundle extras, String unitId, boolean useFeed) {
    this.context = context;
    this.targetId = targetId;
    this.placement = name;
    this.extras = extras;
    this.unitId = unitId;
    this.useFeed = useFeed;
  }

  public String getName() { return placement; }
  public String getAdId() { return targetId; }
  public String getKey() { return targetId; }
  public String getAdKey() { return unitId; }
  public Context getContext() { return context; }
  /**
   * getExtras and getBundle return the same Bundle the constructor received.
   */
  public Bundle getExtras() { return extras; }
  public Bundle getBundle() { return extras; }

  @Override
  public String toString() {
    // e.g. "home/42/u1/true"; a null field prints as "null".
    return placement + '/' + targetId + '/' + unitId + '/' + useFeed;
  }
}
