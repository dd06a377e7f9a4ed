package app.booster.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** An installed package as AppRegistry keeps it: label (loaded once), icon, uid and flags. */
public class AppEntry {
    public final String packageName;
    public boolean available = true;
    private final Context context;
    private final ApplicationInfo appInfo;
    private String label;

    public AppEntry(Context context, PackageInfo info) {
        // Only the application context is kept, so an entry never holds on to an activity.
        this.context = context.getApplicationContext();
        this.packageName = info.packageName;
        this.appInfo = info.applicationInfo;
    }

    /** A placeholder for a package that is not installed. */
    public static AppEntry of(Context context, String packageName) {
        // A new PackageInfo has no applicationInfo. The label therefore falls back to the package
        // name, the uid is -1, and the icon is the registry default.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        AppEntry entry = new AppEntry(context, info);
        entry.available = false;
        return entry;
    }

    /**
     * Synchronized so concurrent callers load the label once and see the same value.
     */
    public synchronized String getLabel() {
        if (label == null) {
            label = appInfo == null ? packageName : appInfo.loadLabel(context.getPackageManager()).toString();
        }
        return label;
    }

    /**
     * The icon is not cached and is loaded from the package manager on every call.
     */
    public Drawable getIcon() {
        PackageManager pm = context.getPackageManager();
        return appInfo == null ? AppRegistry.getInstance(context).getDefaultIcon() : appInfo.loadIcon(pm);
    }

    public int getUid() {
        return appInfo == null ? -1 : appInfo.uid;
    }

    public boolean isEnabled() {
        return appInfo != null && appInfo.enabled;
    }

    public boolean isSystem() {
        return appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public boolean isUpdatedSystemApp() {
        return appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /** The label is loaded again on next use (locale change, data cleared). */
    public synchronized void invalidateLabel() {
        label = null;
    }
}
