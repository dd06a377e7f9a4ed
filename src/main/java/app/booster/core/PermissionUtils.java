package app.booster.core;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/** Runtime-permission checks and requests of the activities. */
public class PermissionUtils {
    /**
     * Delegates to PermissionChecker, so an empty array counts as granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionChecker.hasPermissions(context, permissions);
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        // The result comes back to the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
