package app.booster.core;

import android.content.Context;
import android.os.PowerManager;

/** Whether the screen is on. */
public class ScreenStateHelper {
    public static boolean isScreenOn(Context context) {
        // Uses the application context so that no activity is held by the service lookup.
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }
}
