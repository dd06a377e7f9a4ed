package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;

import java.lang.reflect.Field;

/** Android 8.0 crashes translucent pages that fix their orientation: the fix clears it; and the battery level. */
public class SdkWorkaround {
    public static void apply(Activity activity) {
        try {
            // The field is a platform internal; on versions where it is missing or sealed, the
            // exception is swallowed and nothing changes.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception ignored) {
        }
    }

    public static void applyOreoWorkaround(Activity activity) {
        apply(activity);
    }

    public static void applyWorkaround(Activity activity) {
        apply(activity);
    }

    /** Battery charge in percent, or -1. */
    public static int getBatteryLevel(Context context) {
        // A null receiver registers nothing; it only returns the last sticky battery intent, or
        // null if there is none.
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return -1;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // A missing scale is treated as 100.
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // An example: level 45 with scale 50 gives 90. An unknown level or a scale of zero or less
        // gives -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
