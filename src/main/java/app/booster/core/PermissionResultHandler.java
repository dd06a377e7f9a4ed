package app.booster.core;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionResultHandler {

    private static final String TAG = "";

    private final Set<String> pendingPermissions = new HashSet<>(1);

    private Looper looper = Looper.getMainLooper();

    public PermissionResultHandler(@NonNull Looper looper) {
        this.looper = looper;
    }

    public PermissionResultHandler() {
    }

    @CallSuper
    public final synchronized boolean updateFromResult(@NonNull final String permission, int result) {
        return onPermissionState(permission,
                result == PackageManager.PERMISSION_GRANTED
                        ? PermissionHelper2.PermissionStatus.GRANTED
                        : PermissionHelper2.PermissionStatus.DENIED);
    }

    @CallSuper
    public final synchronized boolean onPermissionState(@NonNull final String permission, PermissionHelper2.PermissionStatus status) {
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + permission + StringDecoder.decode("") + status, new Throwable());
        pendingPermissions.remove(permission);

        if (status == PermissionHelper2.PermissionStatus.GRANTED) {
            if (pendingPermissions.isEmpty()) {
                new Handler(looper).post(new Runnable() {
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        } else if (status == PermissionHelper2.PermissionStatus.DENIED) {
            new Handler(looper).post(new Runnable() {
                public void run() {
                    onDenied(permission);
                }
            });
            return true;
        } else if (status == PermissionHelper2.PermissionStatus.NOT_FOUND) {
            if (!onNotFound(permission)) {
                new Handler(looper).post(new Runnable() {
                    public void run() {
                        onDenied(permission);
                    }
                });
                return true;
            } else if (pendingPermissions.isEmpty()) {
                new Handler(looper).post(new Runnable() {
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        }
        return false;
    }

    public abstract void onAllGranted();

    public abstract void onDenied(String permission);

    @CallSuper
    public final synchronized void addPending(@NonNull String[] permissions) {
        Collections.addAll(pendingPermissions, permissions);
    }

    public synchronized boolean onNotFound(String permission) {
        Log.d(TAG, StringDecoder.decode("") + permission);
        return true;
    }

}
