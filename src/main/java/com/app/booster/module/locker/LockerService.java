package com.app.booster.module.locker;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.app.booster.ui.activity.YXCLockVerifyActivity;

import java.util.HashSet;
import java.util.Set;

import app.booster.core.ForegroundMonitor2;
import app.booster.core.ForegroundTracker;
import app.booster.core.PrefsManager;

/** App lock: when a locked app comes to the front, shows the verify screen over it. */
public class LockerService extends Service {
    private static volatile String unlockedPackage;
    private final Set<String> lockedApps = new HashSet<>();
    private String target;

    public static LockerService fromBinder(IBinder binder) {
        return binder instanceof LocalBinder ? ((LocalBinder) binder).getService() : null;
    }

    /** The app stays open until another app comes to the front. */
    public static void setUnlocked(String packageName) {
        unlockedPackage = packageName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        refresh();
        ForegroundTracker.registerListener(ForegroundMonitor2.getInstance(), ForegroundMonitor2.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public synchronized void refresh() {
        lockedApps.clear();
        lockedApps.addAll(PrefsManager.getAllKeys(this));
    }

    public synchronized void updateTarget(String packageName) {
        if (TextUtils.isEmpty(packageName) || packageName.equals(target)) return;
        target = packageName;
        if (packageName.equals(getPackageName())) return;
        if (!lockedApps.contains(packageName) || TextUtils.isEmpty(PrefsManager.getInstance().getStringValue())) {
            unlockedPackage = null;
        } else if (!packageName.equals(unlockedPackage)) {
            unlockedPackage = null;
            startActivity(new Intent(this, YXCLockVerifyActivity.class)
                    .putExtra(YXCLockVerifyActivity.EXTRA_PACKAGE, packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    private class LocalBinder extends Binder {
        LockerService getService() {
            return LockerService.this;
        }
    }
}
