package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Routes a scene key (BatteryCheckReceiver, PackageChangeReceiver2) to its popup activity. */
public class OrderRouter {
  public static final String TAG = OrderRouter.class.getSimpleName();
  private static final Map<String, Class<?>> routes = new HashMap<>();

  static {
    routes.put(StringDecoder.a(""), LockScreenActivity2.class);
    routes.put(StringDecoder.a(""), LowBatteryActivity.class);
    routes.put(StringDecoder.a(""), StorageGrowthFastActivity.class);
    routes.put(StringDecoder.a(""), EmptySceneAdActivity.class);
  }

  public static void launch(Context context, String key) {
    launchWithExtras(context, key, null);
  }

  /**
   * An unknown key is only logged and no activity starts.
   */
  public static void launchWithExtras(Context context, String key, Bundle extras) {
    Class<?> target = routes.get(key);
    if (target == null) {
      AppLog.logPair(TAG, key);
      return;
    }
    Intent intent = new Intent(context, target);
    // The scene key is always put into the intent. Extras added after it can overwrite that entry
    // if they use the same name.
    intent.putExtra(StringDecoder.a(""), key);
    if (extras != null) intent.putExtras(extras);
    AdManager2.getInstance(context).getAdController().startActivity(context, target, intent);
  }

  /** Scene types that open their popup at once (a failed ad load does not restart the ad queue for them). */
  public static boolean isImmediateType(String type) {
    // Uses the same map as the routes, so every routable key counts as immediate.
    return routes.containsKey(type);
  }
}
