package app.booster.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;

public class AppPackageInfo {
    private PackageManager packageManager;
    private PackageInfo packageInfo;
    public String packageName;
    public String appPackageName;
    public String installer;
    public String source;
    public String appLabel;
    private static final String logTag = StringDecoder.decode("");
    public String appSize;
    public String signature;
    public String installTime;
    public String versionName;
    public String versionCode;
    public String systemFlag;

    public AppPackageInfo(String packName, Context context, String source) {
        this.packageName = packName;
        this.source = source;
        this.appPackageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        try {
            this.packageInfo = this.packageManager.getPackageInfo(this.packageName, 0);
            this.appLabel = this.queryAppLabel();
            this.signature = PackageInfoUtils.getSignatureHash(context, this.packageName);
            this.installTime = String.valueOf(this.packageInfo.firstInstallTime);
            this.versionName = String.valueOf(PackageInfoUtils.getPackageInfoField(this.packageInfo, StringDecoder.decode("")));
            this.versionCode = String.valueOf(PackageInfoUtils.getPackageInfoField(this.packageInfo, StringDecoder.decode("")));
            this.installer = this.queryInstaller(this.packageName);
            this.appSize = String.valueOf(new File(this.packageInfo.applicationInfo.sourceDir).length());
            this.systemFlag = this.queryIsSystem(this.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            if (AppHelper.DEBUG) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        } catch (Error e) {
            if (AppHelper.DEBUG) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        }
    }

    public AppPackageInfo(Context context, String source) {
        this.source = source;
        this.appPackageName = context.getPackageName();
    }

    public AppPackageInfo(AppPackageInfo other) {
        this.packageName = other.packageName;
        this.appLabel = other.appLabel;
        this.signature = other.signature;
        this.installTime = other.installTime;
        this.versionName = other.versionName;
        this.versionCode = other.versionCode;
        this.source = other.source;
        this.appPackageName = other.appPackageName;
        this.installer = other.installer;
        this.appSize = other.appSize;
        this.systemFlag = other.systemFlag;
    }

    private String queryInstaller(String packName) {
        return this.packageManager.getInstallerPackageName(packName);
    }

    // Checks ApplicationInfo.FLAG_SYSTEM on the loaded package
    private String queryIsSystem(String pn) {
        return String.valueOf((this.packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getInstaller() {
        return installer;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getSignature() {
        return signature;
    }

    public String getSource() {
        return source;
    }

    public String getSystemFlag() {
        return systemFlag;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = String.valueOf(versionCode);
    }

    private String queryAppLabel() {
        return this.packageInfo.applicationInfo.loadLabel(this.packageManager).toString();
    }
}
