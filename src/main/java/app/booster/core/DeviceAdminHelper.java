package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.app.booster.utils.AppTaskUtils;

/** The usage-access permission memory boost asks for, to see which apps run. */
public class DeviceAdminHelper {

    public static boolean isGranted(Context context) {
        return AppTaskUtils.hasUsageAccess(context);
    }

    /** Opens the system's usage-access settings; the result comes back with requestCode. */
    public static void requestPermission(Activity activity, int requestCode) {
        // The user may come back without granting, so check isGranted again when the result
        // arrives. An ActivityNotFoundException is not caught here.
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }
}
