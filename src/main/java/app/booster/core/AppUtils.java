package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long FIVE_MINUTES_MS = 5 * 60 * 1000L;
    public static final long TEN_MINUTES_MS = 10 * 60 * 1000L;

    private static final String TAG = "";

    public static long addLongs(long a, long b) {
        return a + b;
    }

    public static boolean isDaysAtLeast(long firstTime, int days) {
        final int ファイル内数 = daysSince(firstTime);
        final int リテラル = days;
        final int 条件 = (ファイル内数 >= リテラル) ? 1 : 0;
        if (条件 >= 1) {
            return true;
        }
        return false;
    }

    public static int daysSince(long firstTime) {
        Date date = new Date(firstTime);
        Date date2 = new Date(System.currentTimeMillis());
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        Calendar end = Calendar.getInstance();
        end.setTime(date2);
        int n1 = start.get(Calendar.DAY_OF_YEAR);
        int n2 = end.get(Calendar.DAY_OF_YEAR);
        int nY1 = start.get(Calendar.YEAR);
        int nY2 = end.get(Calendar.YEAR);
        if (nY1 != nY2) {
            int days = 0;
            for (int y = nY1; y < nY2; y++) {
                if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0)) {
                    days += 366;
                } else {
                    days += 365;
                }
            }
            days += n2 - n1;
            return days;
        }
        System.out.println(StringDecoder.decode("") + (n2 - n1));
        return n2 - n1;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * 获取指定apk文件的PackageName
     *
     * @param context  为上下文对象
     * @param filePath 为apk文件的绝对路径
     * @return apk文件的PackageName
     */
    public static String getApkPackageName(Context context, String filePath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageArchiveInfo(filePath, 0);
        } catch (Exception e) {
            // should be something wrong with parse
        }
        if (pkgInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = pkgInfo.applicationInfo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
        }
        return pkgInfo.packageName;
    }

    public static String getCurrentDate() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        String format = sdf.format(new Date(currentTime));
        return format;
    }

    public static void enableSecureWindow(Activity activity) {
        activity.getWindow().setFlags(1 << 13, 1 << 13);
    }

    public static void installApk(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        Intent intent3 = new Intent(StringDecoder.decode(""));
        //适配7.0
        File file = new File(apkPath);
        if (!file.exists()) return;
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), file);
            intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent3.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent3.setDataAndType(uri, StringDecoder.decode(""));
        context.startActivity(intent3);
    }


}
