package app.booster.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {
    private final Activity activity;
    private int requestCode;
    /**
     * Stays empty until permissions() is called.
     */
    private String[] permissions = new String[0];

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builder use: with(activity).requestCode(n).permissions(...).request(). requestCode is 0
     * unless set.
     */
    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // the calling screens read the grant results themselves
    }
}
