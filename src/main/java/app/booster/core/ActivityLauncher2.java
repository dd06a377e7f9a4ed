package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts a page from any context (a new task when the context is not an activity). */
public class ActivityLauncher2 {
    private static final ActivityLauncher2 INSTANCE = new ActivityLauncher2();

    public static ActivityLauncher2 getInstance() {
        return INSTANCE;
    }

    public void launchActivity(Context context, Class<?> activityClass, Intent intent) {
        intent.setClass(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
