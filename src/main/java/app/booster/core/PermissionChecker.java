package app.booster.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Runtime-permission checks and requests of the fragments. */
public class PermissionChecker {
    public static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions) == null;
    }

    /** The permissions not granted yet, or null when all are. */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        // An empty array gives null, which means all granted.
        for (String permission : permissions) {
            if (!isGranted(context, permission)) denied.add(permission);
        }
        return denied.isEmpty() ? null : denied;
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String[] permissions) {
        // The result comes back to the fragment's onRequestPermissionsResult with this
        // requestCode.
        fragment.requestPermissions(permissions, requestCode);
    }
}
