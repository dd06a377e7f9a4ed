package app.booster.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Tracks activity lifecycle states to find the foreground activity.
 */
public class ActivityStack {

    public static List<WeakReference<Activity>> resumedActivities = new ArrayList<>();

    public static class TrackerCallbacks implements Application.ActivityLifecycleCallbacks {
        private static final ActivityStack instance = new ActivityStack();

        private TrackerCallbacks()
        {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            instance.states.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            instance.states.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (instance.resumedRef != null && activity == instance.resumedRef.get()) {
                instance.resumedRef = null;
            }
            instance.states.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            instance.resumedRef = new WeakReference<>(activity);
            instance.states.put(activity, Lifecycle.State.RESUMED);
            resumedActivities.add(new WeakReference<>(activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            instance.startedRef = new WeakReference<>(activity);
            instance.states.put(activity, Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            instance.states.put(activity, Lifecycle.State.DESTROYED);
        }

        public static ActivityStack getInstance()
        {
            return instance;
        }
    }

    private final WeakHashMap<Activity, Lifecycle.State> states = new WeakHashMap<>();

    private WeakReference<Activity> startedRef;
    private WeakReference<Activity> resumedRef;

    /**
     * Get the instance of the activity stack.
     */
    public static ActivityStack getInstance() {
        return TrackerCallbacks.getInstance();
    }

    /**
     * Registers the lifecycle callbacks on the application of the given context.
     */
    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new TrackerCallbacks());
    }

    /**
     * Get the last resumed activity, or else the last started one, while it is still tracked.
     * @return the resumed or started activity, or null
     */
    @Nullable
    public Activity getResumedActivity() {
        if (this.resumedRef != null) {
            Activity activity = this.resumedRef.get();
            if (activity != null && states.get(activity) != null) {
                return activity;
            }
        }
        if (this.startedRef != null) {
            Activity activity = this.startedRef.get();
            if (activity != null && states.get(activity) != null) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Get the last resumed activity or the last started activity.
     * @return the last resumed or started activity
     */
    @Nullable
    public Activity getStartedActivity() {
        if (this.resumedRef != null) {
            Activity activity = this.resumedRef.get();
            if (activity != null) {
                return activity;
            }
        }
        if (this.startedRef != null) {
            Activity activity = this.startedRef.get();
            if (activity != null) {
                Lifecycle.State state = states.get(activity);
                if (state != null && state.isAtLeast(Lifecycle.State.STARTED)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public boolean isStartedComponent(ComponentName componentName) {
        Activity activity = getStartedActivity();
        if (activity == null) {
            return false;
        }
        return Objects.equals(activity.getComponentName(), componentName);
    }

    public boolean isResumedComponent(ComponentName componentName) {
        Activity activity = getResumedActivity();
        if (activity == null) {
            return false;
        }
        return Objects.equals(activity.getComponentName(), componentName);
    }
}
