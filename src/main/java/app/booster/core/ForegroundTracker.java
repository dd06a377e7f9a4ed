package app.booster.core;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;
import com.app.booster.module.locker.LockerService;
import com.app.booster.utils.AppTaskUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ForegroundTracker {
    private static final String EMPTY = "";
    private static LockerService lockerService;
    private static Timer timer;
    private static TimerTask timerTask;
    private static final AtomicBoolean binding = new AtomicBoolean(false);
    private static final Map<Class<?>, Listener2> listeners = new HashMap<>();
    private static final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onBindingDied(ComponentName componentName) {
            setLockerService(null);

            if (getTimerTask() != null) getTimerTask().cancel();
            if (getTimer() != null) getTimer().cancel();
            setTimer(null);
            setTimerTask(null);
            getBinding().compareAndSet(true, false);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            setLockerService(LockerService.fromBinder(iBinder));

            setTimer(new Timer());
            setTimerTask(new AppCheckTask());

            // Polls the foreground app once per second
            getTimer().schedule(getTimerTask(), 0, 1000);
            getBinding().compareAndSet(true, false);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            setLockerService(null);
            if (getTimerTask() != null) getTimerTask().cancel();
            if (getTimer() != null) getTimer().cancel();
            setTimer(null);
            setTimerTask(null);
            getBinding().compareAndSet(true, false);
        }
    };


    public static LockerService setLockerService(LockerService lockerService) {
        ForegroundTracker.lockerService = lockerService;
        return lockerService;
    }

    public static Timer getTimer() {
        return timer;
    }

    public static Timer setTimer(Timer timer) {
        ForegroundTracker.timer = timer;
        return timer;
    }

    public static TimerTask getTimerTask() {
        return timerTask;
    }

    public static TimerTask setTimerTask(TimerTask timerTask) {
        ForegroundTracker.timerTask = timerTask;
        return timerTask;
    }


    public static AtomicBoolean getBinding() {
        return binding;
    }

    public static String getForegroundApp() {
        return detectForegroundApp();
    }

    public static Map getListeners() {
        return listeners;
    }

    public static class AppCheckTask extends TimerTask {
        private AppCheckTask() {
        }


        @Override
        public void run() {
            String app;
            app = ForegroundTracker.getForegroundApp();

            if (TextUtils.isEmpty(app))
                return;

            if (AppTaskUtils.hasUsageStatsPermission(BoostApplication.getInstance()) && ForegroundTracker.getListeners().size() > 0) {

                for (Map.Entry<Class<?>, Listener2> entry : (Set<Map.Entry>) ForegroundTracker.getListeners().entrySet())
                    entry.getValue().onAppChanged(app);
            }

        }
    }

    public static synchronized void unbindLocker() {
        if (lockerService == null) return;

        lockerService = null;
        if (timerTask != null) timerTask.cancel();
        if (timer != null) timer.cancel();
        timer = null;
        timerTask = null;
        BoostApplication.getInstance().unbindService(mConnection);
    }

    private static String queryRunningProcess() {
        ActivityManager am = ContextCompat.getSystemService(BoostApplication.getInstance(), ActivityManager.class);

        Field field;
        try {
            field = ActivityManager.RunningAppProcessInfo.class.getDeclaredField(StringDecoder.decode(""));
        } catch (NoSuchFieldException ex) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

        if (runningAppProcesses == null) {
            return null;
        }

        ActivityManager.RunningAppProcessInfo f = null;

        // First foreground process whose reflected state field holds 2
        for (ActivityManager.RunningAppProcessInfo p : runningAppProcesses) {
            if (p == null || p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || p.importanceReasonCode != 0) continue;
            try {
                if (field.getInt(p) != 2) continue;
            } catch (IllegalAccessException ex) {
                continue;
            }
            f = p;
            break;
        }

        if (f == null) return null;
        String processName = f.processName;
        if (processName.contains(StringDecoder.decode(""))) {
            String[] t = processName.split(StringDecoder.decode(""));
            if (t.length > 0) processName = t[0];
        }
        return processName;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static String queryUsageForegroundApp() {
        String result = StringDecoder.decode("");
        UsageStatsManager usageStatsManager = ContextCompat.getSystemService(BoostApplication.getInstance(), UsageStatsManager.class);
        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 1000 * 200;
        List<UsageStats> usageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);

        if (usageStats == null) return result;
        UsageStats usageStatsInstance;
        TreeMap<Long, UsageStats> mySortedMap = new TreeMap<>();
        for (UsageStats usageStats2 : usageStats) {
            mySortedMap.put(usageStats2.getLastTimeUsed(), usageStats2);
        }

        if (mySortedMap.isEmpty()) {
            return result;
        }

        Field field;
        try {
            field = UsageStats.class.getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
        } catch (Exception  ex) {
            field = null;
        }

        // Up to API 28 the latest entry whose reflected field holds 1 wins; later the last used entry
        List<Long> usageStatsList = new ArrayList(mySortedMap.keySet());
        if (Build.VERSION.SDK_INT > 28) {
            TreeMap first = new TreeMap();
            for (UsageStats usageStats2 : usageStats) {
                first.put(usageStats2.getLastTimeUsed(), usageStats2);
            }
            return first.size() == 0 ? result : ((UsageStats) first.get(first.lastKey())).getPackageName();
        } else {
            for (int i = usageStatsList.size() - 1; i >= 0; --i) {
                usageStatsInstance = (UsageStats) mySortedMap.get(usageStatsList.get(i));
                Integer resultV = -1;
                try {
                    resultV = (Integer) field.get(usageStatsInstance);
                } catch (IllegalAccessException | NullPointerException ex) {
                }
                if (1 == resultV.intValue()) {
                    return usageStatsInstance.getPackageName();
                }

            }

            return result;
        }
    }

    private static String detectForegroundApp() {
        if (!AppTaskUtils.hasUsageStatsPermission(BoostApplication.getInstance()) && android.os.Build.VERSION.SDK_INT == 21) {
            return queryRunningProcess();
        } else {
            return queryUsageForegroundApp();
        }
    }

    public static synchronized void refreshLocker() {
        if (lockerService != null) {
            lockerService.refresh();
        } else {
            bindLockerService();
        }
    }

    public static void registerListener(final Listener2 listener, Class<?> clazz) {
        listeners.put(clazz, listener);
    }

    public static synchronized void updateLockerTarget(String target) {
        if (lockerService != null) {
            lockerService.updateTarget(target);
        } else {
            bindLockerService();
        }
    }

    public interface Listener2 {
        void onAppChanged(final String packageName);
    }

    public static void bindLockerService() {
        synchronized (ForegroundTracker.class) {
            Context context = BoostApplication.getInstance();
            if (!binding.get() && ForegroundMonitor2.enabled
                    && AppTaskUtils.hasUsageStatsPermission(context)
                    && PrefsManager.hasAnyKey(context)
                    && lockerService == null) {
                synchronized (ForegroundTracker.class) {
                    if (lockerService == null) {
                        binding.compareAndSet(false, true);
                        context.bindService(new Intent(context, LockerService.class), mConnection,
                                Context.BIND_AUTO_CREATE);
                    }
                }
            }
        }
    }
}
