package app.booster.core;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;

import java.util.List;

public class PackageUtils2 {
    public static final int INSTALL_FLAG_MASK = 0x20000000;
    private static final String logTag = StringDecoder.decode("");
    private static int deviceState = DeviceInfo.getVersion();

    public static String[] getAppLabels(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        List<PackageInfo> installedApps = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        String labels[] = new String[installedApps.size()];
        for (int i = 0; i < labels.length; ++i) {
            PackageInfo pkgInfo = installedApps.get(i);
            labels[i] = pkgInfo.applicationInfo.loadLabel(pm).toString();
        }
        return labels;
    }

    public static boolean[] checkPackageFlags(PackageInfo info) {
        int flags = info.applicationInfo.flags;
        boolean[] ret = new boolean[2];
        if (!isAvailable(info.packageName)) {
            ret[0] = false;
            ret[1] = false;
            return ret;
        }
        boolean isSystemApp = isSystemFlagSet(flags);
        if ((flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
            ret[0] = true;
            ret[1] = true;
            return ret;
        } else if (((flags & INSTALL_FLAG_MASK) != 0) || isSystemApp) {
            ret[0] = false;
        } else {
            ret[0] = shouldKeepRunning(info);
        }
        ret[1] = true;
        return ret;
    }

    /**
     * Creates an intent for the given package, built differently depending on
     * the API level.
     */
    public static Intent createAppDetailsIntent(String pkg) {
        int apiLevel = Build.VERSION.SDK_INT;
        Intent intent = null;
        if (apiLevel >= 9) {   // 2.3 and above
            intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.fromParts(StringDecoder.decode(""), pkg, null);
            intent.setData(uri);
        } else if (apiLevel == 8) {  // 2.2
            intent = new Intent(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), pkg);
        } else {  // below 2.2
            intent = new Intent(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), pkg);
        }
        return intent;
    }

    /**
     * Returns the application icon from an apk file.
     *
     * @param ctx     context
     * @param apkPath file system path of the apk file
     * @return null if the apk file doesn't exist, or it is an invalid apk file
     */
    public static Drawable getArchiveIcon(Context ctx, String apkPath) {
        final PackageManager pm = ctx.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageArchiveInfo(apkPath, 0);
        } catch (Exception e) {
            return null;
        }
        if (pkgInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        if (Build.VERSION.SDK_INT >= 8) {
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
        }
        return pm.getApplicationIcon(appInfo);
    }

    /**
     * Returns the application label from an installed app.
     *
     * @param packageName application's package name
     */
    public static String getAppLabel(String packageName) {
        String label = null;
        PackageManager pm = null;
        ApplicationInfo appInfo = null;
        try {
            pm = BoostApplication.getInstance().getPackageManager();
            appInfo = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (appInfo != null) {
            label = pm.getApplicationLabel(appInfo).toString();
        }
        return label;
    }

    /**
     * Returns details of an apk archive
     *
     * @param ctx     context
     * @param apkPath file system path of the apk file
     * @return null if the apk file doesn't exist, or it is an invalid apk file
     */
    public static PackageDetails getArchiveDetails(Context ctx, String apkPath) {
        return loadArchiveDetails(ctx, apkPath, true);
    }

    private static PackageDetails loadArchiveDetails(
            Context ctx,
            String apkPath,
            boolean withIcon) {
        final PackageManager pm = ctx.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageArchiveInfo(apkPath, 0);
        } catch (Exception e) {
            return null;
        }
        if (pkgInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        if (Build.VERSION.SDK_INT >= 8) {
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
        }
        PackageDetails details = new PackageDetails();
        details.packageName = pkgInfo.packageName;
        details.versionName = pkgInfo.versionName;
        details.versionCode = pkgInfo.versionCode;
        CharSequence label = pm.getApplicationLabel(appInfo);
        if (label != null) {
            details.label = label.toString();
        } else {
            details.label = "";
        }
        if (withIcon) {
            details.icon = pm.getApplicationIcon(appInfo);
        }
        return details;
    }

    /**
     * Returns details of an apk archive without loading the icon
     *
     * @param ctx     context
     * @param apkPath file system path of the apk file
     * @return null if the apk file doesn't exist, or it is an invalid apk file
     */
    public static PackageDetails getArchiveInfo(Context ctx, String apkPath) {
        return loadArchiveDetails(ctx, apkPath, false);
    }

    public static String getInstallerPackageName(Context context, String pkgname) {
        String messageName = null;
        if (null != context
                && !TextUtils.isEmpty(pkgname)) {
            PackageManager pm = context.getPackageManager();
            try {
                messageName = pm.getInstallerPackageName(pkgname);
            } catch (Exception e) {
                messageName = null;
            }
        }
        return messageName;
    }

    public static Drawable getAppIcon(String packageName) {
        Drawable drawable = null;
        try {
            AppInfo4 pi = PackageInfoCache.getPackageOrThrow(packageName);
            drawable = pi.getIcon();
        } catch (PackageManager.NameNotFoundException e) {
            drawable = null;
        }
        return drawable;
    }

    public static PackageInfo getPackageInfo(Context context, String pkgName) {
        AppInfo4 pi = null;
        PackageInfo packageInfo = null;
        try {
            pi = PackageInfoCache.getPackageOrThrow(pkgName);
            packageInfo = pi.getPackageInfo();
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo;
    }

    public static String getPackageLabel(String packageName) {
        String label = null;
        try {
            AppInfo4 pi = PackageInfoCache.getPackageOrThrow(packageName);
            label = pi.getLabel();
        }catch (PackageManager.NameNotFoundException e) {
            label = null;
        }
        return label;
    }

    public static int getVersionCode(Context context, String packageName, int defCode) {
        int versionCode = defCode;
        PackageInfo appInfo = getPackageInfo(context, packageName);
        if (null != appInfo) {
            versionCode = appInfo.versionCode;
        }
        return versionCode;
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        return null != activities && activities.size() > 0;
    }

    public static boolean isFirstInstall(Context context) {
        boolean ret = false;
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info.firstInstallTime == info.lastUpdateTime) {
            ret = true;
        }
        return ret;
    }

    @TargetApi(8)
    public static boolean isExternalApp(Context context, String packageName) {
        boolean result = false;
        try {
            AppInfo4 pi = PackageInfoCache.getPackageOrThrow(packageName);
            result = (pi.getFlags() & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    /**
     * @return the cached availability of the package, or true if it cannot be found
     */
    public static boolean isAvailable(String packageName) {
        try {
            AppInfo4 pi = PackageInfoCache.getPackageOrThrow(packageName);
            return pi.isVisible();
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean result = false;
        try {
            if (pm.getPackageInfo(packageName, 0) != null) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return result;
    }

    public static boolean isHidden(Context context, String packageName) {
        try {
            AppInfo4 pi = PackageInfoCache.getPackageOrThrow(packageName);
            return !pi.isVisible();
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public static void killProcess(ActivityManager am, String pkgName) {
        am.killBackgroundProcesses(pkgName);
    }

    public static void killBackgroundApp(Context context, String pkgName) {
        ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
        killProcess(am, pkgName);
    }

    public static boolean shouldKeepRunning(PackageInfo packageInfo) {
        if(packageInfo == null){
            return false;
        }
        int deleteFlag = DeviceInfo.getVersionCode(packageInfo);
        if ((deleteFlag == 2)
                || (deleteFlag == 0)) {
            return true;
        }else if((deleteFlag == -1) &&
            (deviceState == 2) ){
            return true;
        }
        return false;
    }

    private static boolean isSystemFlagSet(int flags) {
        return ((flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    public static boolean isUpdatedSystemApp(int flags) {
        return ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) &&
               ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);  //FLAG_UPDATED_SYSTEM_APP = 1<<7
    }

    public static class PackageDetails {
        public String packageName;
        public String versionName;
        public int versionCode;
        public String label;
        public Drawable icon;
    }
}
