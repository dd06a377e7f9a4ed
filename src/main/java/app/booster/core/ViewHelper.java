package app.booster.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/** Keeps a screen in the orientation it was opened in. */
public class ViewHelper {

    public static int getScreenMode(Activity activity) {
        // Returns a Configuration.ORIENTATION_* value, which is what applyScreenMode expects.
        return activity.getResources().getConfiguration().orientation;
    }

    public static void applyScreenMode(Activity activity, int mode) {
        // Anything other than landscape, including undefined, locks to portrait.
        activity.setRequestedOrientation(mode == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
