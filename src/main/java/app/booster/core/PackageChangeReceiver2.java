package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.xyz.dom.bean.AppInfo;
import com.app.booster.utils.AppTaskUtils;

public class PackageChangeReceiver2  extends BroadcastReceiver {
    private static final String TAG = StringDecoder.decode("");
    private static long lastEventTime = 0;

    /**
     * 作用：防抖动，一秒以内不执行 true表示执行，false表示不执行
     */
    private boolean check() {
        long l = System.currentTimeMillis();
        if (l - lastEventTime > 1000) {
            lastEventTime = l;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AdManager2.getInstance(context).isEnabled()) {
            return;
        }
        final String packageName = intent.getData().getSchemeSpecificPart();
        boolean extraReplacing = intent.getBooleanExtra(StringDecoder.decode(""), false);
        String action = intent.getAction();
        intent.getIntExtra(StringDecoder.decode(""), -1);
        final PackageManager pm = context.getPackageManager();
        final AdManager2 manager = AdManager2.getInstance(context.getApplicationContext());
        CharSequence label = manager.getLabel(packageName);
        final String name = label == null ? packageName : label.toString();
        final AppInfo appInfo = new AppInfo();
        try {
            PackageInfo pInfo = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            appInfo.applicationInfo = pInfo.applicationInfo;
            appInfo.icon = pInfo.applicationInfo.loadIcon(pm);
            appInfo.packageName = pInfo.applicationInfo.packageName;
            final CharSequence loadLabel = pInfo.applicationInfo.loadLabel(pm);
            appInfo.appName = loadLabel.toString();
            if (android.os.Build.VERSION.SDK_INT >= 26 && AppTaskUtils.hasUsageAccess(context)) {
                appInfo.storageStats = AppTaskUtils.getStorageStats(context, pInfo.applicationInfo);
            }
            manager.putLabel(packageName, loadLabel);
            Logger6.logInfo(TAG, StringDecoder.decode("") + appInfo.toString());
        }catch (Exception e){
        }
        if (StringDecoder.decode("").equals(action)) {
            EventReporter2.reportError(StringDecoder.decode(""));
            if (!extraReplacing) {
                if (appInfo.applicationInfo != null && check() && !context.getPackageName().equals(packageName)) {
                    appInfo.replaced = false;
                    Bundle extras = new Bundle();
                    extras.putParcelable(StringDecoder.decode(""), appInfo);
                    AppLog.info(TAG, StringDecoder.decode(""));
                    OrderRouter.launchWithExtras(context, FeatureGate.getFlagValue(false), extras);
                }
            }
        } else if (StringDecoder.decode("").equals(action)) {
            EventReporter2.reportError(StringDecoder.decode(""));
            if (!extraReplacing) {
                if (check()) {
                    Bundle extras = new Bundle(1);
                    extras.putString(StringDecoder.decode(""), name);
                    AppLog.info(TAG, StringDecoder.decode(""));
                    OrderRouter.launchWithExtras(context, FeatureGate.getHostValue(), extras);
                }
            }
        } else if (StringDecoder.decode("").equals(action)) {
            EventReporter2.reportError(StringDecoder.decode(""));
            if (appInfo.applicationInfo != null && check() && !context.getPackageName().equals(packageName)) {
                appInfo.replaced = true;
                Bundle extras = new Bundle();
                extras.putParcelable(StringDecoder.decode(""), appInfo);
                AppLog.info(TAG, StringDecoder.decode(""));
                OrderRouter.launchWithExtras(context, FeatureGate.getFlagValue(true), extras);
            }
        }
    }
}
