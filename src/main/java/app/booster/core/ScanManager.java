package app.booster.core;

import com.app.booster.app.BoostApplication;

/** Starts the junk scan, or hands back the one that is running, so all screens share one scan. */
public class ScanManager {
    /**
     * Created on first use, under the class lock.
     */
    private static ScanManager instance;
    private BoostTask task;

    public static synchronized ScanManager getInstance() {
        if (instance == null) instance = new ScanManager();
        return instance;
    }

    /**
     * @param restart    drop the current scan and start a new one
     * @param keepResult hand back a finished scan's result instead of scanning again
     */
    public ProgressTracker startScan(TaskCallback callback, boolean restart, boolean keepResult) {
        BoostTask current;
        synchronized (this) {
            // Drops the held scan on restart, on cancel, or when it is finished and no kept result
            // is wanted; an unfinished scan is stopped first.
            if (task != null && (restart || task.cancelled || (task.isFinished() && !keepResult))) {
                if (!task.isFinished()) task.setStopped(true);
                task = null;
            }
            if (task == null) task = new BoostTask(BoostApplication.getInstance());
            current = task;
        }
        current.addListener(callback);
        return current;
    }

    /**
     * May return null when no scan exists and create is false.
     */
    public synchronized ProgressTracker getScanTask(boolean create) {
        if (task == null && create) task = new BoostTask(BoostApplication.getInstance());
        return task;
    }
}
