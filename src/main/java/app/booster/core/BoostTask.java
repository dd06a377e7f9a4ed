package app.booster.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The junk scan: runs the scan tasks one after another into one FileStore, then cleans what is checked. */
public class BoostTask extends ProgressTracker {
    /**
     * The kinds handed to the tracker; they match the scanners that run adds.
     */
    private static final CacheType[] TYPES = {CacheType.APP_MEM, CacheType.APP_CACHE, CacheType.APK_FILE,
            CacheType.TEMP_FILE, CacheType.LOG_FILE, CacheType.EMPTY_FOLDER, CacheType.THUMBNAIL};
    /**
     * Copy-on-write lists, so callbacks and cancellation can iterate while the scan thread adds or
     * calls.
     */
    private final List<TaskCallback> callbacks = new CopyOnWriteArrayList<>();
    private final List<BaseTask> tasks = new CopyOnWriteArrayList<>();
    private final FileStore store = new FileStore();
    private boolean started;

    public BoostTask(Context context) {
        super(context, TYPES);
    }

    @Override
    public List<TaskCallback> getListeners() {
        return callbacks;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public FileStore getConfig() {
        return store;
    }

    public FileStore getFileStore() {
        return store;
    }

    public FileStore getResult() {
        return store;
    }

    @Override
    public void addListener(TaskCallback listener) {
        // The started flag is set under the lock, so two concurrent adds cannot start two scans.
        boolean start;
        synchronized (this) {
            if (!callbacks.contains(listener)) callbacks.add(listener);
            start = !started;
            started = true;
        }
        // Only the first listener gets onStarted and starts the scan.
        if (start) {
            listener.onStarted();
            TaskExecutors.executeBackground(this::run);
        } else if (isFinished()) {
            listener.onError(null, 100, store.getTotalSize());
            listener.onPaused();
        }
    }

    public void removeCallback(TaskCallback callback) {
        callbacks.remove(callback);
    }

    private void run() {
        try {
            tasks.add(new AppMemoryScanner(context, this));
            tasks.add(new CacheScanner(context, this));
            tasks.add(new FileScanner(context, this, new CacheType[]{CacheType.APK_FILE}));
            for (CacheType type : new CacheType[]{CacheType.TEMP_FILE, CacheType.LOG_FILE, CacheType.EMPTY_FOLDER, CacheType.THUMBNAIL}) {
                tasks.add(new JunkScanner(context, this, type));
            }
            // Each task gets its slice of TOTAL by index. A cancel stops the tasks not yet run.
            for (int i = 0; i < tasks.size() && !cancelled; i++) {
                try {
                    tasks.get(i).onProcess(BaseTask.computeSliceSize(TOTAL, i, tasks.size()));
                } catch (RuntimeException e) {
                    // a failing task leaves its kind empty; the others go on
                }
            }
        } finally {
            // finish runs even if building the task list throws.
            finish();
        }
    }

    /** Stops the scan; the items found so far stay. */
    public void setStopped(boolean stopped) {
        // setStopped(false) only clears the flag; it does not restart anything.
        cancelled = stopped;
        if (stopped) {
            for (BaseTask task : tasks) task.cancel();
        }
    }

    public void cancel(boolean notify) {
        setStopped(true);
        if (notify) {
            for (TaskCallback callback : callbacks) callback.onCancelled();
        }
    }

    /** Cleans the checked items in the background and drops them from the store. */
    public void prepare(Context context, int checkedCount) {
        // Zero checked items returns without touching the store.
        if (checkedCount == 0) return;
        TaskExecutors.executeBackground(() -> {
            // Holds the store's lock for the whole delete, so other code locking on store waits
            // until refresh.
            synchronized (store) {
                for (List<BaseItem> list : store.getCategoryMap().values()) {
                    for (Iterator<BaseItem> it = list.iterator(); it.hasNext(); ) {
                        BaseItem item = it.next();
                        // Items whose clean fails stay in the store.
                        if (item.checked && item.clean()) it.remove();
                    }
                }
                store.refresh();
            }
        });
    }

    /** Finds the cache folders of installed apps that can be reached, this app's own included. */
    static class CacheScanner extends BaseTask {
        CacheScanner(Context context, ProgressTracker tracker) {
            super(context, tracker);
        }

        @Override
        public void onProcess(int budget) {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
            long total = 0;
            for (int i = 0; i < packages.size() && !cancelled; i++) {
                String pkg = packages.get(i).packageName;
                // Each package gets its slice of the budget, by index.
                config.updateProgress(computeSliceSize(budget, i, packages.size()), pkg);
                List<File> dirs = new ArrayList<>();
                dirs.add(new File(data, pkg + "/cache"));
                // For this app only, its internal and external cache dirs are added too;
                // getExternalCacheDir may be null.
                if (pkg.equals(context.getPackageName())) {
                    dirs.add(context.getCacheDir());
                    dirs.add(context.getExternalCacheDir());
                }
                for (File dir : dirs) {
                    long size = dir == null ? 0 : sizeOf(dir);
                    // Empty or unreadable folders are not listed.
                    if (size <= 0) continue;
                    BaseItem item = new BaseItem();
                    item.type = CacheType.APP_CACHE;
                    item.packageName = pkg;
                    item.path = dir.getAbsolutePath();
                    item.folder = true;
                    item.size = size;
                    // Size counts toward the total only when record returns true.
                    if (store.record(CacheType.APP_CACHE, item)) total += size;
                }
            }
            // Reported once at the end, with a partial total after a cancel.
            config.onItemLoaded(CacheType.APP_CACHE, total);
        }

        private static long sizeOf(File file) {
            File[] children = file.listFiles();
            // A null listing means a plain file or an unreadable folder; the folder counts as 0.
            if (children == null) return file.isFile() ? file.length() : 0;
            long size = 0;
            for (File child : children) size += sizeOf(child);
            return size;
        }
    }
}
