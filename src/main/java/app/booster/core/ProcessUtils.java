package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class ProcessUtils {

    public static Context appContext = SdkFacade.getContext();
    private static String processName = null;
    private static String processHash = null;
    private static String packageName = null;
    private static String packageHashPrefix = null;
    private static String packageHash = null;

    public static String getProcessName() {
        if (processName != null) return processName;
        if (null == appContext) return null;
        if (processName == null) {
            int pid = android.os.Process.myPid();
            ActivityManager manager = ContextCompat.getSystemService(appContext, ActivityManager.class);
            for (ActivityManager.RunningAppProcessInfo p : manager.getRunningAppProcesses()) {
                if (p.pid == pid) {
                    processName = p.processName;
                    return processName;
                }
            }
        }
        return null;
    }
    public static String getTag() {
        return StringDecoder.decode("");
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ex) {
            // ignore
        }
    }

    public static void ensureDirectory(String dirPath) {
        File folder = new File(dirPath);
        if (folder.exists() && !folder.isDirectory()) {
            folder.delete();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static String getProcessHash() {
        if (processHash == null) {
            processHash = HashUtils.hashString(getProcessName()).substring(0, 4);
        }
        return processHash;
    }

    public static String getPackageName() {
        if (packageName != null) return packageName;
        if (null == appContext) return null;
        packageName = appContext.getPackageName();
        return packageName;
    }

    public static String getPackageHashPrefix() {
        if (packageHashPrefix == null) {
            packageHashPrefix = getPackageHash().substring(0, 4);
        }
        return packageHashPrefix;
    }

    public static String getPackageHash() {
        if (packageHash == null) {
            packageHash = HashUtils.hashString(getPackageName());
        }
        return packageHash;
    }
}
