package app.booster.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime permission checks (results go to PermissionResultHandler). */
public class PermissionHelper2 {
  private static final PermissionHelper2 instance = new PermissionHelper2();

  public enum PermissionStatus { GRANTED, DENIED, NOT_FOUND }

  /**
   * The context is ignored; one instance serves the whole process.
   */
  public static PermissionHelper2 getInstance(Context context) {
    return instance;
  }

  public boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Same check as hasPermission.
   */
  public boolean isGranted(Context context, String permission) {
    return hasPermission(context, permission);
  }
}
