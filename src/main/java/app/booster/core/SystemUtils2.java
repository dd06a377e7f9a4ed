package app.booster.core;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 系统相关工具类
 */
public class SystemUtils2 {
    private static final String[] SYSTEM_PACKAGE_PREFIXES = new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    /**
     * 检测目标是否需要检查
     */
    private static boolean isCandidateProcess(String pkgName, int uid) {
        return uid >= 10000 && !isSystemPackage(pkgName);
    }

    /**
     * 返回的图标数量可能少于count
     */
    public static Drawable[] getTopInstalledIcons(int count, Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageList = pm.getInstalledPackages(0);
        List<PackageInfo> packageInfoList = new ArrayList<PackageInfo>();

        for (int i = 0; i < packageList.size(); i++) {
            PackageInfo pak = packageList.get(i);
            if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !pak.packageName.equalsIgnoreCase(context.getPackageName())) { //排除自己
                packageInfoList.add(pak);
            }
        }

        Collections.sort(packageInfoList, SystemUtils2::compareLastUpdateDesc);

        int len = packageInfoList.size();
        if (len > 10) {
            len = 10;
        }
        packageInfoList = packageInfoList.subList(0, len);

        Collections.sort(packageInfoList, SystemUtils2::compareRandomly);

        if (len > count) {
            len = count;
        }
        if (len == 0)
            return new Drawable[0];
        Drawable[] icons = new Drawable[len];

        for (int i = 0; i < len; i++) {
            ApplicationInfo ii = packageInfoList.get(i).applicationInfo;
            icons[i] = ii.loadIcon(context.getPackageManager());
        }
        return icons;
    }

    /**
     * 使用 {@link ActivityManager} 统计后台应用，并剔除名单及白名单中的应用
     *
     * @return 统计出的应用数量；ActivityManager 不可用时返回0
     */
    public static int countBackgroundApps(@NonNull Context context) {
        // 使用ActivityManager统计相关应用的数量
        ActivityManager am = ContextCompat.getSystemService(context, ActivityManager.class);
        if (am == null) {
            return 0;
        }

        String myPkgName = context.getPackageName();
        Set<String> appSet = new HashSet<String>();

        List<RunningAppProcessInfo> procs = am.getRunningAppProcesses();

        if (procs != null) {
            for (RunningAppProcessInfo procInfo : procs) {
                String pkgName = resolvePackageName(procInfo);

                if (!isCandidateProcess(pkgName, procInfo.uid)) {
                    continue;
                }

                if (WhitelistManager.getInstance(context).isWhitelisted(
                        pkgName)) {//命中白名单不统计
                    continue;
                }

                if (TextUtils.isEmpty(myPkgName) || !myPkgName.equals(pkgName)) {
                    appSet.add(pkgName);
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0（包括5.0）以上
            List<ActivityManager.RunningServiceInfo> rsis = am
                    .getRunningServices(100);
            if (rsis != null) {
                for (ActivityManager.RunningServiceInfo rsi : rsis) {
                    if (rsi.started && rsi.restarting <= 0) {
                        String pkgName = rsi.service.getPackageName();

                        if (!isCandidateProcess(pkgName, rsi.uid)) {
                            continue;
                        }

                        // 系统进程中的服务不统计
                        if ((rsi.flags & ActivityManager.RunningServiceInfo.FLAG_SYSTEM_PROCESS) != 0) {
                            continue;
                        }

                        if (WhitelistManager.getInstance(context).isWhitelisted(
                                pkgName)) {//命中白名单不统计
                            continue;
                        }
                        if (TextUtils.isEmpty(myPkgName)
                                || !myPkgName.equals(pkgName)) {
                            appSet.add(pkgName);
                        }
                    }
                }
            }
        }

        int result = appSet.size();
        return result;
    }

    public static String getNetworkOperator(Context context) {
        String result = null;
        try {
            TelephonyManager telManager = ContextCompat.getSystemService(context, TelephonyManager.class);
            if (telManager != null) {
                result = telManager.getNetworkOperator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 根据进程名称解析出包名
    private static String resolvePackageName(ActivityManager.RunningAppProcessInfo procInfo) {
        String processName = procInfo.processName;
        String pkgName = null;

        if (procInfo.pkgList != null) {
            for (String curPkgName : procInfo.pkgList) {
                pkgName = curPkgName;
                if (curPkgName.equals(processName)) {
                    return processName;
                }
            }
        }

        // 未匹配到进程名时取最后一个包名
        return pkgName != null ? pkgName : processName;
    }

    public static boolean isInCall(Context context) {

        TelephonyManager tm = ContextCompat.getSystemService(context, TelephonyManager.class);
        int state = tm.getCallState();
        if (state == TelephonyManager.CALL_STATE_OFFHOOK
                || state == TelephonyManager.CALL_STATE_RINGING) {
            return true;
        }
        return false;
    }

    /**
     * 是否为名单中的包（完全匹配或前缀匹配）
     */
    private static boolean isSystemPackage(String name) {
        for (String pkg : SYSTEM_PACKAGE_PREFIXES) {
            if (name.equals(pkg)) {
                return true;
            }
            if (pkg.endsWith(StringDecoder.decode(""))) {
                if (name.startsWith(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 按照更新时间降序排
     */
    public static int compareLastUpdateDesc(PackageInfo p1, PackageInfo p2) {
        return Long.compare(p2.lastUpdateTime, p1.lastUpdateTime);
    }

    /**
     * 随机排序
     */
    public static int compareRandomly(PackageInfo p1, PackageInfo p2) {
        double v = Math.random();
        if (v > 0.5) {
            return 1;
        } else {
            return -1;
        }
    }
}
