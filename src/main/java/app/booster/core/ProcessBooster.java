package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ProcessBooster {
    /** Told how much of the used memory a clean freed, in percent. */
    public interface ProgressListener {
        void onProgress(int percent);
    }


    public static final String KEY_LAST_CLEAN_TIME =
        StringDecoder.decode("");

    public static final String KEY_CLEANED_COUNT =
        StringDecoder.decode("");

    public static final String KEY_LAST_PERCENT =
        StringDecoder.decode("");

    public static final String KEY_LAST_SCORE =
        StringDecoder.decode("");

    private static final String KEY_SETTINGS =
        StringDecoder.decode("");

    private static final int DEFAULT_MODE = 1;

    private static final boolean DEBUG_ENABLED = false;

    private static final String PREFS_NAME =
        StringDecoder.decode("");

    private static final HashMap<String, Long> recentlyCleaned = new HashMap<String, Long>() ;

    public static HashMap getRecentlyCleaned() {
        return ProcessBooster.recentlyCleaned;
    }

    public static int getAppValue(final String packageName) {
        return AppTaskUtils.getInstance(BoostApplication.getInstance()).setLevel(packageName, 1);
    }

    public static void clearAppValue(final String packageName) {
        AppTaskUtils.getInstance(BoostApplication.getInstance()).clearLevel(packageName);
    }

    public static void cleanListAsync(final Context context, final List<RunningAppItem> processes, final CleanEngine.CleanCallback callback) {
        if (CommonUtils.isEmptyValue(processes)) return;
        TaskExecutors.executeBackground(new Runnable() {
            public void run() {
                CleanEngine.cleanBatch(context, processes, callback);
            }
        });
    }

    public static void cleanProcesses(final Context context,
                                      final List<RunningAppItem> processes,
                                      final ProgressListener listener,
                                      final CleanEngine.CleanCallback callback,
                                      final boolean quick,
                                      final boolean markRecent) {
        final Context appContext = context.getApplicationContext();
        final int before = getMemoryUsagePercent();
        TaskExecutors.executeBackground(new Runnable() {
            @Override
            public void run() {
                if (processes != null && processes.size() > 0) {
                    List<RunningAppItem> batch = new ArrayList<RunningAppItem>();
                    for (RunningAppItem process : processes) {
                        if (process.isCleanable) {
                            if (markRecent) {
                                ProcessBooster.getRecentlyCleaned().put(process.packageName, System.currentTimeMillis());
                            }
                            batch.add(process);
                        }
                    }
                    CleanEngine.cleanBatch(appContext, batch, callback);
                }

                // share of the previous memory usage that was freed, in percent
                int now = ProcessBooster.getMemoryUsagePercent();
                int diff = before - (now > before ? before : now);
                int pct = (int)(diff * 1.0F / before * 100.0F);
                ProcessBooster.setLastPercent(pct);

                ProgressListener callback = listener;
                if (callback != null) {
                    callback.onProgress(pct);
                }
            }
        });
    }

    public static void cleanProcess(final Context context, final RunningAppItem process, final ProgressListener listener) {
        final Context appContext = context.getApplicationContext();
        final int before = getMemoryUsagePercent();
        TaskExecutors.executeBackground(new Runnable() {
            public void run() {
                if (process != null) {
                    ProcessBooster.getRecentlyCleaned().put(process.packageName, Long.valueOf(System.currentTimeMillis()));
                    CleanEngine.cleanSingle(appContext, process);
                }

                int now = ProcessBooster.getMemoryUsagePercent();
                int diff = before - (now > before ? before : now);
                int pct = (int)(diff * 1.0F / before * 100.0F);
                ProcessBooster.setLastPercent(pct);

                ProgressListener callback = listener;
                if (callback != null) {
                    callback.onProgress(pct);
                }
            }
        });
    }

    public static void cleanProcessesQuick(Context context, List<RunningAppItem> processes, ProgressListener listener, boolean markRecent) {
        cleanProcesses(context, processes, listener, null, false, markRecent);
    }

    public static List<RunningAppItem> getRunningProcesses(boolean fillMemory, byte filterMode) {
        Context appContext = BoostApplication.getInstance().getApplicationContext();
        ActivityManager manager = ContextCompat.getSystemService(appContext, ActivityManager.class);
        HashMap<String, RunningAppItem> map = new HashMap();
        AppTaskUtils taskUtils = AppTaskUtils.getInstance(appContext);
        taskUtils.refreshLevels();
        SystemClock.elapsedRealtime();
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : processes) {
                String packageName = AppTaskUtils.getProcessPackageName(procInfo);
                if (AppTaskUtils.isUserApp(packageName, procInfo.uid) && !WhitelistManager.getInstance(appContext).isWhitelisted(packageName) && taskUtils.getLevel(packageName) != 1) {
                RunningAppItem item = map.get(packageName);
                    if (item == null) {
                        item = new RunningAppItem();
                        item.bindProcess(PackageInfoCache.getPackageOrDefault(packageName), procInfo);
                        if (item.appEntry == null) {
                            continue;
                        }
                item.applyLevel(taskUtils);
                        if (2 == filterMode && !item.isCleanable) {
                            continue;
                        }
                        if (AppConfig3.PROTECTED_PACKAGE.equals(packageName)) {
                item.isCleanable = false;
                item.isSystemProtected = true;
                item.isHomeApp = true;
                        }
                        map.put(packageName, item);
                    }
                    item.addPid(procInfo.pid);
                    if (DEFAULT_MODE == filterMode && fillMemory) {
                        fillMemory(manager, item);
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(100);
            if (services != null) {
                for (ActivityManager.RunningServiceInfo serviceInfo : services) {
                    if (serviceInfo.started && serviceInfo.restarting <= 0L) {
                        String packageName = serviceInfo.service.getPackageName();
                        RunningAppItem item = (RunningAppItem) map.get(packageName);
                        if (item == null) {
                            if (!AppTaskUtils.isUserApp(packageName, serviceInfo.uid) || WhitelistManager.getInstance(appContext).isWhitelisted(packageName) || taskUtils.getLevel(packageName) == 1) {
                                continue;
                            }
                            item = new RunningAppItem();
                            item.bindService(PackageInfoCache.getPackageOrDefault(packageName), serviceInfo);
                            if (item.appEntry == null) {
                                continue;
                            }
                            item.applyLevel(taskUtils);
                            if (2 == filterMode && !item.isCleanable) {
                                continue;
                            }
                            if (AppConfig3.PROTECTED_PACKAGE.equals(packageName)) {
                                item.isCleanable = false;
                                item.isSystemProtected = true;
                                item.isHomeApp = true;
                            }
                            map.put(packageName, item);
                        }
                        if (!item.pids.contains(serviceInfo.pid)) {
                            item.pids.add(Integer.valueOf(serviceInfo.pid));
                            if (DEFAULT_MODE == filterMode && fillMemory) {
                                fillMemory(manager, item);
                            }
                        }
                    }
                }
            }
        }
        if (DEFAULT_MODE == filterMode) {
            System.currentTimeMillis();
            List<RunningAppItem> result = new LinkedList(map.values());
            Collections.sort(result, processComparator);
            System.currentTimeMillis();
            return result;
        }
        return new LinkedList(map.values());
    }

    // cleanable background apps first, then by memory size, largest first
    public static Comparator<RunningAppItem> processComparator = new Comparator<RunningAppItem>() {
        @Override
        public int compare(RunningAppItem item1, RunningAppItem item2) {
            int value1 = !item1.isForeground && item1.isCleanable ? 1 : 0;
            int value2 = !item2.isForeground && item2.isCleanable ? 1 : 0;
            if (value1 != value2) return value2 - value1;
            return item2.memorySize - item1.memorySize;
        }
    };

    public static void loadRunningProcesses(final byte filterMode, final ScanResultListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        TaskExecutors.executeBackground(new Runnable() {
            public void run() {
                final List<RunningAppItem> list = ProcessBooster.getRunningProcesses(true, filterMode);
                TaskExecutors.postToMain(new Runnable() {
                    public void run() {
                        ScanResultListener callback = listener;
                        if (callback != null) {
                            callback.onResult(list);
                        }
                    }
                });
            }
        });
    }

    public static List<AppCandidate> getInstalledApps(Context context) {
        Context appContext = context.getApplicationContext();
        SystemClock.elapsedRealtime();
        ArrayList appList = PackageInfoCache.getInstance().listVisiblePackages(false);
        int size = appList.size();
        List<AppCandidate> list = new ArrayList(size);
        AppTaskUtils taskUtils = AppTaskUtils.getInstance(appContext);
        taskUtils.refreshLevels();
        Iterator iterator = appList.iterator();
        while (iterator.hasNext()) {
            AppInfo4 entry = (AppInfo4) iterator.next();
            String packageName = entry.packageName;
            if (!AppTaskUtils.isUserApp(packageName, entry.uid) || WhitelistManager.getInstance(appContext).isWhitelisted(packageName) || AppConfig3.PROTECTED_PACKAGE.equals(packageName)) continue;
            AppCandidate candidate = new AppCandidate();
            candidate.bindEntry(entry);
            int level = taskUtils.getLevel(packageName);
            candidate.isProtected = (level == 1);
            list.add(candidate);
        }
        return list;
    }

    public static int getLastScore() {
        return getPrefs().getInt(KEY_LAST_SCORE, 0);
    }

    public static String getCurrentInputMethodPackage(Context context) {
        String imeId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
        List<InputMethodInfo> inputMethods = null;
        try {
            inputMethods = imm.getEnabledInputMethodList();
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        } catch (SecurityException ignored2) {
            ignored2.printStackTrace();
        }
        int size = inputMethods != null ? inputMethods.size() : 0;
        int i = 0;
        while (i < size) {
            InputMethodInfo info = inputMethods.get(i);
            if (info == null || !info.getId().equals(imeId)) {
                i++;
            } else {
                return info.getPackageName();
            }
        }
        return "";
    }

    public static int getCleanedCount() {
        return getPrefs().getInt(KEY_CLEANED_COUNT, 0);
    }

    public static long getLastCleanTime() {
        return getPrefs().getLong(KEY_LAST_CLEAN_TIME, 0L);
    }

    public static int getLastPercent() {
        return getPrefs().getInt(KEY_LAST_PERCENT, 0);
    }

    public static int getMemoryUsagePercent() {
        int[] info = MemoryStats.getMemoryRange();
        return (int)((info[1] - info[0]) * 1.0F / info[1] * 100.0F);
    }

    public static void computeMemorySizes(Context context, List<RunningAppItem> items) {
        ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
        ArrayList<RunningAppItem> pending = new ArrayList();
        int size = items.size();

        int i;
        for(i = 0; i < size; ++i) {
            if (((RunningAppItem)items.get(i)).memorySize == 0) {
                pending.add((RunningAppItem)items.get(i));
            }
        }

        size = pending.size();

        for(i = 0; i < size; ++i) {
            RunningAppItem item = (RunningAppItem)pending.get(i);
            ArrayList<Integer> pids = item.pids;
            int memoryKb = 0;

            for(int j = 0; j < pids.size(); ++j) {
                float factor = item.isSystemProtected ? 0.80110615F : 1.0F;
                memoryKb = (int)(memoryKb + MemoryStats.getProcessMemory(manager, (Integer)pids.get(j)) * factor);
            }

            item.memorySize += memoryKb;
            item.sizeText = FileSizeUtil.formatSizeWithUnit((long)(item.memorySize < 1 ? 1 : item.memorySize * 1024), true);
        }

    }

    public static void removeIdle(Context context, List<RunningAppItem> items) {
        ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
        Iterator<RunningAppItem> iterator = items.iterator();

        while(iterator.hasNext()) {
            RunningAppItem item = (RunningAppItem)iterator.next();
            ArrayList<Integer> pids = item.pids;
            int memoryKb = 0;

            for(int i = 0; i < pids.size(); ++i) {
                float factor = item.isSystemProtected ? 0.80110615F : 1.0F;
                memoryKb = (int)(memoryKb + MemoryStats.getProcessMemory(manager, (Integer)pids.get(i)) * factor);
            }

            if (memoryKb <= 1) {
                iterator.remove();
            } else {
                item.memorySize += memoryKb;
                item.sizeText = FileSizeUtil.formatSizeWithUnit((long)(item.memorySize < 1 ? 1 : item.memorySize * 1024), true);
            }
        }

    }

    public static void fillMemory(ActivityManager manager, RunningAppItem item) {
        if (item == null) return;
        int[] pids = new int[0];
        if (item.pids != null) {
            pids = new int[item.pids.size()];
            for (int i = 0; i < pids.length; i++) {
                pids[i] = item.pids.get(i);
            }
        }
        int kb = MemoryStats.getTotalMemory(manager, pids);
        item.memorySize = (kb < 1 ? 1 : kb) * 1024;
        item.sizeText = FileSizeUtil.formatSizeWithUnit((long) item.memorySize, true);
    }

    public static RunningAppItem fillMemoryAndReturn(ActivityManager manager, RunningAppItem item) {
        if (item == null) {
            return null;
        }

        int[] pids = new int[0];
        if (item.pids != null) {
            pids = new int[item.pids.size()];

            for(int i = 0; i < pids.length; ++i) {
                pids[i] = (Integer)item.pids.get(i);
            }
        }

        int totalMemory = MemoryStats.getTotalMemory(manager, pids);
        item.memorySize = (totalMemory < 1 ? 1 : totalMemory) * 1024;
        item.sizeText = FileSizeUtil.formatSizeWithUnit((long)item.memorySize, true);
        return item;
    }

    private static SharedPreferences getPrefs() {
        return BoostApplication.getInstance().getSharedPreferences(PREFS_NAME, 0);
    }

    public static void markCleaned(List<RunningAppItem> items) {
        if (items != null && items.size() > 0) {
            for (RunningAppItem item : items) {
                recentlyCleaned.put(item.packageName, System.currentTimeMillis());
            }
        }
    }

    public static void setLastScore(int score) {
        getPrefs().edit().putInt(KEY_LAST_SCORE, score).apply();
    }

    public static void setCleanedCount(int count) {
        getPrefs().edit().putInt(KEY_CLEANED_COUNT, count).apply();
    }

    public static void setLastCleanTime(long time) {
        getPrefs().edit().putLong(KEY_LAST_CLEAN_TIME, time).apply();
    }

    public static void setLastPercent(int percent) {
        getPrefs().edit().putInt(KEY_LAST_PERCENT, percent).apply();
    }
}
