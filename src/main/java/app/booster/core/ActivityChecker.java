package app.booster.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** State checks on activities, and the live ones among those ActivityStack saw resumed. */
public class ActivityChecker {
    public static boolean isFinishingOrDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityUnusable(Activity activity) {
        return isFinishingOrDestroyed(activity);
    }

    private static List<Activity> liveActivities() {
        List<Activity> live = new ArrayList<>();
        for (WeakReference<Activity> ref : new ArrayList<>(ActivityStack.resumedActivities)) {
            Activity activity = ref.get();
            if (!isFinishingOrDestroyed(activity) && !live.contains(activity)) live.add(activity);
        }
        return live;
    }

    public static Activity getActivity(Class<?> type) {
        for (Activity activity : liveActivities()) {
            if (type.isInstance(activity)) return activity;
        }
        return null;
    }

    public static boolean isRunning(Class<?> type) {
        return getActivity(type) != null;
    }

    public static void finishAll() {
        for (Activity activity : liveActivities()) activity.finish();
    }
}
