package com.app.booster.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.booster.core.AppInfo2;

/** Installed and running apps, usage-access checks and the per-app whitelist levels (1 = protected from boosting). */
public class AppTaskUtils {
    /**
     * Both comparators sort descending: largest size first, newest install first.
     */
    public static final Comparator<AppInfo2> DATA_SIZE_COMPARATOR = (a, b) -> Long.compare(b.size, a.size);
    public static final Comparator<AppInfo2> INSTALL_TIME_COMPARATOR = (a, b) -> Long.compare(b.installTime, a.installTime);

    /**
     * The static caches are guarded by AppTaskUtils.class. The instance keeps only the application
     * context.
     */
    private static AppTaskUtils instance;
    private static List<AppInfo2> installedCache;
    private static Set<String> launcherCache;

    private final Context context;
    private final SharedPreferences levelPrefs;
    private final Map<String, Integer> levels = new HashMap<>();

    private AppTaskUtils(Context context) {
        this.context = context.getApplicationContext();
        // Holds one int level per package name; levels mirrors it in memory.
        this.levelPrefs = this.context.getSharedPreferences("app_levels", Context.MODE_PRIVATE);
    }

    public static synchronized AppTaskUtils getInstance(Context context) {
        if (instance == null) instance = new AppTaskUtils(context);
        return instance;
    }

    /** An app of the user: an application uid, not this app, not a system app. */
    public static boolean isUserApp(String packageName, int uid) {
        // Uids below FIRST_APPLICATION_UID belong to the system. A package that cannot be found
        // counts as not a user app.
        if (TextUtils.isEmpty(packageName) || uid < Process.FIRST_APPLICATION_UID) return false;
        Context app = BoostApplication.getInstance();
        if (packageName.equals(app.getPackageName())) return false;
        try {
            ApplicationInfo ai = app.getPackageManager().getApplicationInfo(packageName, 0);
            return (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getProcessPackageName(ActivityManager.RunningAppProcessInfo info) {
        // The first package of the process wins. Failing that, the process name up to its ':'
        // suffix is used, e.g. "com.x:remote" gives "com.x". A name without ':' or starting with
        // one is returned whole, and null stays null.
        if (info.pkgList != null && info.pkgList.length > 0) return info.pkgList[0];
        String name = info.processName;
        int colon = name == null ? -1 : name.indexOf(':');
        return colon > 0 ? name.substring(0, colon) : name;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. MODE_DEFAULT, or a missing service, reads as not granted.
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasUsageAccess(Context context) {
        return hasUsageStatsPermission(context);
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // Matches any enabled service of this package, since the setting lists entries as
        // "package/service".
        return services != null && services.contains(context.getPackageName() + "/");
    }

    /** The apps used during the last day (empty without usage access). */
    public static List<UsageStats> loadAppUsageList(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The window is the last 24 hours, 86,400,000 ms. A null from the system becomes an empty
        // list.
        List<UsageStats> list = usm == null ? null : usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 24 * 60 * 60 * 1000L, now);
        return list == null ? new ArrayList<UsageStats>() : list;
    }

    public static StorageStats getStorageStats(Context context, ApplicationInfo info) {
        // StorageStatsManager exists from API 26. Below that, and on any query failure, null makes
        // the caller fall back.
        if (Build.VERSION.SDK_INT < 26) return null;
        try {
            StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            return ssm.queryStatsForUid(info.storageUuid, info.uid);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setTaskIcon(Activity activity) {
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        activity.setTaskDescription(new ActivityManager.TaskDescription(label.toString()));
    }

    /**
     * Any package change drops the whole list, and the next getInstalledApps reloads it.
     */
    public static synchronized void notifyPackageChanged(String packageName) {
        installedCache = null;
    }

    public static synchronized void clearLauncherCache() {
        launcherCache = null;
    }

    /** All installed apps but this one; refresh drops the cached list. */
    public List<AppInfo2> getInstalledApps(Context context, boolean refresh) {
        synchronized (AppTaskUtils.class) {
            if (refresh || installedCache == null) installedCache = loadInstalled(context);
            // Returns a copy, so callers can sort or edit it without touching the cache.
            return new ArrayList<>(installedCache);
        }
    }

    public List<AppInfo2> getInstalledAppsNoSystem(Context context, boolean refresh) {
        List<AppInfo2> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (AppInfo2 app : getInstalledApps(context, refresh)) {
            try {
                // Packages removed since the cache was built throw NameNotFoundException and are
                // left out.
                if ((pm.getApplicationInfo(app.packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) == 0) result.add(app);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return result;
    }

    /** Installed apps that have a launcher entry. */
    public List<AppInfo2> getLaunchableApps(Context context, boolean refresh) {
        Set<String> launchable;
        // launchable keeps the set read under the lock. A later refresh assigns a new set and does
        // not change this one.
        synchronized (AppTaskUtils.class) {
            if (refresh || launcherCache == null) {
                launcherCache = new HashSet<>();
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                for (android.content.pm.ResolveInfo ri : context.getPackageManager().queryIntentActivities(main, 0)) {
                    launcherCache.add(ri.activityInfo.packageName);
                }
            }
            launchable = launcherCache;
        }
        List<AppInfo2> result = new ArrayList<>();
        // refresh reloads both the launcher set and the installed list.
        for (AppInfo2 app : getInstalledApps(context, refresh)) {
            if (launchable.contains(app.packageName)) result.add(app);
        }
        return result;
    }

    private static List<AppInfo2> loadInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        // Sizes from StorageStats need usage access. Without it the size is the APK file length,
        // or 0 when there is no source dir.
        boolean sizes = hasUsageStatsPermission(context);
        List<AppInfo2> list = new ArrayList<>();
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            ApplicationInfo ai = pi.applicationInfo;
            if (ai == null || pi.packageName.equals(context.getPackageName())) continue;
            AppInfo2 app = new AppInfo2();
            app.packageName = pi.packageName;
            app.label = ai.loadLabel(pm).toString();
            app.icon = ai.loadIcon(pm);
            app.installTime = pi.firstInstallTime;
            StorageStats stats = sizes ? getStorageStats(context, ai) : null;
            // With stats, size is app + data + cache bytes, e.g. 40 MB + 10 MB + 5 MB gives 55 MB.
            app.size = stats != null ? stats.getAppBytes() + stats.getDataBytes() + stats.getCacheBytes()
                    : ai.sourceDir == null ? 0 : new File(ai.sourceDir).length();
            list.add(app);
        }
        return list;
    }

    public synchronized boolean isLevelMapEmpty() {
        return levels.isEmpty();
    }

    public synchronized void refreshLevels() {
        levels.clear();
        // Non-integer values in the prefs are skipped.
        for (Map.Entry<String, ?> e : levelPrefs.getAll().entrySet()) {
            if (e.getValue() instanceof Integer) levels.put(e.getKey(), (Integer) e.getValue());
        }
    }

    public synchronized int getLevel(String packageName) {
        // An empty map is taken as not loaded, so when no levels are stored the prefs are reread
        // on every call. Unknown packages have level 0.
        if (levels.isEmpty()) refreshLevels();
        Integer level = levels.get(packageName);
        return level == null ? 0 : level;
    }

    public synchronized int setLevel(String packageName, int level) {
        levels.put(packageName, level);
        // The map is updated at once, while prefs are written asynchronously by apply. The level
        // set is returned.
        levelPrefs.edit().putInt(packageName, level).apply();
        return level;
    }

    public synchronized void clearLevel(String packageName) {
        levels.remove(packageName);
        levelPrefs.edit().remove(packageName).apply();
    }

    public void deleteLevel(Context context, String packageName) {
        clearLevel(packageName);
    }
}
