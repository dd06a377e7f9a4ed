package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppMemoryScanner extends BaseTask {

    /** Packages listed by a scan that ran less than 5 minutes ago are skipped. */
    private static final int CACHE_TTL_MS = 5 * 60 * 1000;
    private final ActivityManager activityManager;

    public AppMemoryScanner(Context context, ProgressTracker tracker) {
        super(context, tracker);
        activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
    }

    @Override
    public void onProcess(int progressBudget) {
        started = true;
        reportAppMemory(progressBudget);
        started = false;
    }

    private void reportAppMemory(int progressBudget) {
        if (cancelled) return;

        Map<String, Long> memoryMap = collectAppMemory();
        if (cancelled) return;

        // Only use the stored package list if the last scan was recent
        List<String> cachedApps = null;
        long lastScan = AppPrefs2.getLastScanTime(context);
        long now = System.currentTimeMillis();
        if (now - lastScan < CACHE_TTL_MS) {
            cachedApps = AppPrefs2.getHistoryList(context);
        }

        long totalMemoryScanned = 0;
        int memoryItemCount = memoryMap.size();
        int memoryItemSeen = 0;

        for (String packageName : memoryMap.keySet()) {
            if (cancelled) return;

            int chunk = computeSliceSize(progressBudget, memoryItemSeen, memoryItemCount);
            memoryItemSeen++;

            boolean inCache = (cachedApps != null && cachedApps.contains(packageName));

            if (inCache || isTaskBlocked(packageName, 1000)) {
                config.updateProgress(chunk, null);
                continue;
            }

            AppEntry appEntry = AppRegistry.getInstance(context).getPackage(packageName);
            if (appEntry == null) {
                config.updateProgress(chunk, null);
                continue;
            }

            config.updateProgress(chunk, appEntry.getLabel());

            BaseItem clearItem = new FileDeleteTask(context);
            clearItem.type = CacheType.APP_MEM;
            clearItem.key = packageName;
            clearItem.label = appEntry.getLabel();
            clearItem.size = memoryMap.get(packageName) * 1024L;

            totalMemoryScanned += clearItem.size;
            if (!cancelled) {
                store.record(CacheType.APP_MEM, clearItem);
            }
        }
        config.onItemLoaded(CacheType.APP_MEM, totalMemoryScanned);
    }

    private List<BaseItem> emptyTaskList() {
        return new ArrayList<>();
    }

    /**
     * Collects running app memory usage grouped by package name.
     *
     * Two-step process:
     * 1. Gather all process PID → package mappings from running processes and services
     * 2. Query memory usage for all PIDs in one batch call
     *
     * Multiple PIDs with the same package get their memory summed into one entry.
     *
     * @return map of package name → total memory usage in KB
     */
    private Map<String, Long> collectAppMemory() {
        Map<String, Long> resultMap = new HashMap<>();
        Map<Integer, String> pidToPackage = new HashMap<>();

        // Gather PID → package mappings from running processes
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                String packageName = AppTaskUtils.getProcessPackageName(processInfo);
                if (!AppTaskUtils.isUserApp(packageName, processInfo.uid)) continue;
                pidToPackage.put(processInfo.pid, packageName);
            }
        }

        // Also gather PID → package mappings from started services
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(100);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo serviceInfo : services) {
                if (!serviceInfo.started || serviceInfo.restarting > 0) continue;
                String packageName = serviceInfo.service.getPackageName();
                    if (!AppTaskUtils.isUserApp(packageName, serviceInfo.uid)) continue;
                pidToPackage.put(serviceInfo.pid, packageName);
            }
        }

        // Batch query memory for all PIDs in one call
        Set<Integer> pidSet = pidToPackage.keySet();
        if (pidSet.isEmpty()) return resultMap;

        int[] pids = new int[pidSet.size()];
        int i = 0;
        for (int pid : pidSet) {
            pids[i] = pid;
            i++;
        }

        int[] memUsageArray = MemoryStats.getProcessMemory(BoostApplication.getInstance(), pids);
        int idx = 0;
        for (long memUsage : memUsageArray) {
            String packageName = pidToPackage.get(pids[idx]);
            // Sum memory for processes belonging to the same app
            if (resultMap.containsKey(packageName)) {
                memUsage += resultMap.get(packageName);
            }
            resultMap.put(packageName, memUsage);
            idx++;
        }
        return resultMap;
    }
}
