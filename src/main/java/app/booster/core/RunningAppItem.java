package app.booster.core;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;

import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;

/** A running app for memory boost: its processes, memory and whether it may be stopped. */
public class RunningAppItem {
    public String packageName;
    public AppInfo4 appEntry;
    public ArrayList<Integer> pids = new ArrayList<>();
    /** Memory in bytes. */
    public int memorySize;
    public String sizeText;
    public boolean isCleanable;
    public boolean isSystemProtected;
    public boolean isHomeApp;
    public boolean isForeground;

    public void bindProcess(AppInfo4 entry, ActivityManager.RunningAppProcessInfo process) {
        // Importance at or below IMPORTANCE_FOREGROUND counts as foreground; lower values are more
        // important.
        bind(entry, process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    public void bindService(AppInfo4 entry, ActivityManager.RunningServiceInfo service) {
        bind(entry, service.foreground);
    }

    private void bind(AppInfo4 entry, boolean foreground) {
        packageName = entry.packageName;
        // appEntry stays null when the entry has no package info.
        appEntry = entry.getPackageInfo() == null ? null : entry;
        isForeground = foreground;
        // Foreground apps are never cleanable; applyLevel can only clear the flag, never set it.
        isCleanable = !foreground;
        isSystemProtected = (entry.getFlags() & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** Apps the user protected (whitelist level 1) are not stopped. */
    public void applyLevel(AppTaskUtils utils) {
        if (utils.getLevel(packageName) == 1) isCleanable = false;
    }

    public void addPid(int pid) {
        // Keeps pids unique; contains compares the boxed pid by value.
        if (!pids.contains(pid)) pids.add(pid);
    }
}
