package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils3 {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Delegates to ScreenUtils2, so both give the same rounding.
     */
    public static int dpToPx(Context context, int dp) {
        return ScreenUtils2.dipToPx(context, dp);
    }

    /** Full-screen window (no status bar) for an activity. */
    public static void setupWindow(Activity activity) {
        // Flag and mask are the same value, so only the fullscreen bit changes and the other
        // window flags stay.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** As setupWindow, for a context that is an activity; other contexts have no window. */
    public static void applyFullScreen(Context context) {
        // Any other context is ignored without error.
        if (context instanceof Activity) {
            setupWindow((Activity) context);
        }
    }
}
