package com.app.booster.receiver;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import com.app.booster.common.CommonIntentService;
import com.app.booster.common.CommonJobService;
import com.app.booster.utils.AppTaskUtils;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.booster.core.AdListResponse;
import app.booster.core.AppConfig3;
import app.booster.core.AppPreferences;
import app.booster.core.CleanReminderReceiver;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;

public class PackageChangeReceiver extends BroadcastReceiver {

    private static final String TAG = StringDecoder.decode("");
    private static final List<WeakReference<PackageChangeListener>> listeners = new ArrayList<>();

    private static void notifyPackageRemoved(Context context, String pkgName, int appUid) {
        int listenerCount;
        WeakReference[] temp;
        // Snapshot the listeners so callbacks run outside the lock
        synchronized (listeners) {
            listenerCount = listeners.size();
            temp = new WeakReference[listenerCount];
            listeners.toArray(temp);
        }

        for (int i = 0; i < listenerCount; ++i) {
            PackageChangeListener listener = (PackageChangeListener) temp[i].get();
            if (listener != null) {
                listener.onPackageRemoved(context, pkgName, appUid);
            }
        }
    }

    private static void notifyPackageAdded(Context context, String pkgName, int appUid) {
        int listenerCount;
        WeakReference[] temp;
        synchronized (listeners) {
            listenerCount = listeners.size();
            temp = new WeakReference[listenerCount];
            listeners.toArray(temp);
        }

        for (int i = 0; i < listenerCount; ++i) {
            PackageChangeListener listener = (PackageChangeListener) temp[i].get();
            if (listener != null) {
                listener.onPackageAdded(context, pkgName, appUid);
            }
        }
    }

    private static void notifyPackageReplaced(Context context, String pkgName, int appUid) {
        int listenerCount;
        WeakReference[] temp;
        synchronized (listeners) {
            listenerCount = listeners.size();
            temp = new WeakReference[listenerCount];
            listeners.toArray(temp);
        }

        for (int i = 0; i < listenerCount; ++i) {
            PackageChangeListener listener = (PackageChangeListener) temp[i].get();
            if (listener != null) {
                listener.onPackageReplaced(context, pkgName, appUid);
            }
        }
    }

    private static void cleanAppTask(final Context context, String pkgName, int appUid) {
        AppTaskUtils.notifyPackageChanged(pkgName);
    }

    public static void handlePackageEvent(final Context context, Intent data) {
        Intent intent = data.getParcelableExtra(StringDecoder.decode(""));
        String action = intent.getAction();
        boolean replacing = intent.getBooleanExtra(StringDecoder.decode(""), false);
        int appUid = intent.getIntExtra(StringDecoder.decode(""), -1);
        URI uri = URI.create(intent.getDataString());
        String pkgName = uri.getSchemeSpecificPart();
        if ((StringDecoder.decode("")).equals(action) && !replacing) {
            PackageChangeReceiver.cleanAppTask(context, pkgName, appUid);
        } else if ((StringDecoder.decode("")).equals(action) && !replacing) {
            PackageChangeReceiver.launchAppTask(context, pkgName, appUid);
        } else if ((StringDecoder.decode("")).equals(action)) {
            PackageChangeReceiver.noopPackageEvent(context, pkgName, appUid);
        }
    }

    private static void launchAppTask(final Context context, String pkgName, int appUid) {
        AppTaskUtils.clearLauncherCache();
        AppTaskUtils.getInstance(context).deleteLevel(context, pkgName);
    }

    public static void addListener(PackageChangeListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            boolean contains = false;
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                WeakReference<PackageChangeListener> listenerRef = (WeakReference) iterator.next();
                PackageChangeListener listenerTmp = (PackageChangeListener) listenerRef.get();
                if (listenerTmp == null) {
                    iterator.remove();
                } else if (listenerTmp == listener) {
                    contains = true;
                }
            }

            if (!contains) {
                listeners.add(new WeakReference(listener));
            }

        }
    }

    public static void removeListener(PackageChangeListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                WeakReference<PackageChangeListener> listenerRef = (WeakReference) iterator.next();
                PackageChangeListener listenerTmp = (PackageChangeListener) listenerRef.get();
                if (listenerTmp == null) {
                    iterator.remove();
                } else if (listenerTmp == listener) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onReceive(final Context context, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        String pkgName = uri.getSchemeSpecificPart();
        boolean replacing = data.getBooleanExtra(StringDecoder.decode(""), false);
        String action = data.getAction();
        int appUid = data.getIntExtra(StringDecoder.decode(""), -1);
        if ((StringDecoder.decode("")).equals(action)) {
            if (!replacing) {
                PackageChangeReceiver.notifyPackageRemoved(context, pkgName, appUid);
            }
            if (System.currentTimeMillis() - AppPreferences.getLastNotifyTime() < 1000 * 60 * 60) {
                AdListResponse adListResponse = AppPreferences.getLockRecord();
                if (adListResponse != null) {
                    for (AdListResponse.AppInfo2 appInfo : adListResponse.getApps()) {
                        if (appInfo.getPackageName().equals(pkgName)) {
                            AdLoaderCache.reportAppClick(appInfo.getId() + StringDecoder.decode(""), appInfo);
                        }
                    }
                }
            }
            CleanReminderReceiver.recordAppChange(pkgName, replacing);
        } else if ((StringDecoder.decode("")).equals(action)) {
            if (!replacing) {
                PackageChangeReceiver.notifyPackageAdded(context, pkgName, appUid);
            }
        } else if ((StringDecoder.decode("")).equals(action)) {
            PackageChangeReceiver.notifyPackageReplaced(context, pkgName, appUid);
        }
        try {
            Intent intent = new Intent(context, CommonIntentService.class);
            intent.setAction(AppConfig3.ACTION_PACKAGE_EVENT);
            intent.putExtra(StringDecoder.decode(""), data);
            if (Build.VERSION.SDK_INT >= 26) {
                ComponentName componentName = new ComponentName(context, CommonJobService.class);
                JobScheduler jobScheduler = ContextCompat.getSystemService(context, JobScheduler.class);
                JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
                Bundle bundle = new Bundle();
                bundle.putParcelable(StringDecoder.decode(""), intent);
                JobInfo info = builder.setMinimumLatency(0).setOverrideDeadline(60000).setTransientExtras(bundle).build();
                jobScheduler.schedule(info);
            } else {
                context.startService(intent);
            }
        } catch (Exception ignored) {
        }
    }

    private static void noopPackageEvent(Context context, String pkgName, int appUid) {
    }

    public interface PackageChangeListener {

        void onPackageRemoved(Context context, String packageName, int uid);

        void onPackageAdded(Context context, String packageName, int uid);

        void onPackageReplaced(Context context, String packageName, int uid);
    }
}
