package app.booster.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.app.booster.app.BoostApplication;

import java.io.File;

/** A package as PackageInfoCache keeps it; built from a PackageInfo, or from a name only when not installed. */
public class AppInfo4 {
    public final String packageName;
    public int uid = -1;
    /** Not installed: only its name is known. */
    public boolean isEnterprise;
    private PackageInfo packageInfo;
    private boolean stale;

    /**
     * info must not be null, since its package name is read before set() runs.
     */
    public AppInfo4(PackageInfo info) {
        this.packageName = info.packageName;
        set(info);
    }

    public AppInfo4(String packageName) {
        this.packageName = packageName;
        this.isEnterprise = true;
    }

    private void set(PackageInfo info) {
        packageInfo = info;
        // When there is no ApplicationInfo, the uid is -1 and the package counts as not installed.
        ApplicationInfo app = info == null ? null : info.applicationInfo;
        uid = app == null ? -1 : app.uid;
        isEnterprise = app == null;
    }

    /** Reads the package again from the package manager. */
    public void refresh() {
        set(PackageInfoCache.getInstance().queryPackageInfo(packageName));
        stale = false;
    }

    /** Marks the cached icon and label as outdated. */
    public void invalidate() {
        stale = true;
    }

    public boolean needsIconReload() {
        return stale;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public boolean isVisible() {
        // isEnterprise is true whenever applicationInfo is null, so the enabled read only happens
        // when applicationInfo is present.
        return packageInfo != null && !isEnterprise && packageInfo.applicationInfo.enabled;
    }

    /** Size of the package's APK; 0 while its storage is not mounted. */
    public long getStorageSize() {
        ApplicationInfo app = packageInfo == null ? null : packageInfo.applicationInfo;
        // File.length() is also 0 when the file does not exist or cannot be read.
        return app == null || app.sourceDir == null ? 0 : new File(app.sourceDir).length();
    }

    public int getFlags() {
        return packageInfo == null || packageInfo.applicationInfo == null ? 0 : packageInfo.applicationInfo.flags;
    }

    public Drawable getIcon() {
        return PackageInfoCache.loadIcon(this);
    }

    public String getLabel() {
        String label = PackageInfoCache.getLabel(this);
        // A cached label equal to the package name is treated as not yet loaded. It is loaded from
        // the package manager and stored back.
        if (label.equals(packageName) && packageInfo != null && packageInfo.applicationInfo != null) {
            label = packageInfo.applicationInfo.loadLabel(BoostApplication.getInstance().getPackageManager()).toString();
            PackageInfoCache.setLabel(packageName, label);
        }
        return label;
    }
}
