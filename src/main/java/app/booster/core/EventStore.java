package app.booster.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventStore {

    private static final String TAG = StringDecoder.decode("");

    private static final String IGNORED_KEY = StringDecoder.decode("");

    private static PackageManager packageManager;

    private static ContentResolver contentResolver;

    private static Context appContext;

    public static AppPackageInfo createAppItem(String applicationName, String source) {
        return new AppPackageInfo(applicationName, appContext, source);
    }

    public static List<AppPackageInfo> getInstalledApps(String source) {
        List<AppPackageInfo> result = new ArrayList<>();
        try {
            List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(0);
            for (ApplicationInfo applicationInfo : applicationInfoList) {
                result.add(createAppItem(applicationInfo.packageName, source));
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return result;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        packageManager = appContext.getPackageManager();
        contentResolver = appContext.getContentResolver();
    }

    public static boolean isIgnored(AppPackageInfo appItem) {
        SystemSettingsStore settingsUtil = SystemSettingsStore.getInstance(appContext);
        String s = settingsUtil.getSystemString(IGNORED_KEY, "");
        if (s == null) return false;
        String[] ignoredHashes = s.split(StringDecoder.decode(""));
        String packageHash = AppHelper.digestString(appItem.getPackageName());
        for (String ignoredHash : ignoredHashes) {
            if (ignoredHash.equals(packageHash)) {
                return true;
            }
        }
        return false;
    }

    public static void addIgnored(AppPackageInfo appItem) {
        SystemSettingsStore settingsUtil = SystemSettingsStore.getInstance(appContext);
        String packageHash = AppHelper.digestString(appItem.getPackageName());
        String currentStr = settingsUtil.getSystemString(IGNORED_KEY, "");
        if (currentStr == null) {
            settingsUtil.putSystemString(IGNORED_KEY, packageHash);
        } else {
            settingsUtil.putSystemString(IGNORED_KEY, currentStr + StringDecoder.decode("") + packageHash);
        }
    }

}
