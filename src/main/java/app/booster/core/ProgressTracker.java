package app.booster.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Coordinates the tasks of one scan: sums their progress and hands results to the TaskCallbacks. */
public abstract class ProgressTracker {
    /** Progress units of a whole scan. */
    public static final int TOTAL = 10000;
    protected final Context context;
    protected CacheType[] items;
    protected volatile boolean cancelled;
    private int progress;
    private boolean finished;
    private final Map<CacheType, Long> sizes = new EnumMap<>(CacheType.class);
    private final Map<CacheType, Long> times = new EnumMap<>(CacheType.class);

    public ProgressTracker(Context context, CacheType[] items) {
        this.context = context;
        this.items = items;
    }

    public abstract List<TaskCallback> getListeners();

    public abstract int getItemCount();

    public abstract FileStore getConfig();

    public abstract void addListener(TaskCallback listener);

    /** Storage roots the scan tasks walk. */
    public String[] getCachedNames() {
        return FileUtils.getStorageDirs(context);
    }

    /**
     * Adds units to the scan and reports the percent, held at 99 until finish reports 100; 4321 of
     * 10000 units give 43.
     */
    public void updateProgress(int units, String path) {
        int percent;
        synchronized (this) {
            progress += units;
            // The long multiply keeps progress * 100 from overflowing int.
            percent = (int) Math.min(99L, progress * 100L / TOTAL);
        }
        // A cancelled scan still counts progress but tells no listener.
        if (cancelled) return;
        long total = getConfig().getTotalSize();
        // Iterates a copy, so a listener may add or remove listeners while being called.
        for (TaskCallback listener : new ArrayList<>(getListeners())) {
            listener.onError(path, percent, total);
        }
    }

    /**
     * Stores one type's size; a repeated type overwrites it and is not counted twice. The scan
     * finishes once every type in items has a size.
     */
    public void onItemLoaded(CacheType type, long size) {
        boolean all;
        synchronized (this) {
            sizes.put(type, size);
            all = sizes.keySet().containsAll(Arrays.asList(items));
        }
        if (cancelled) return;
        for (TaskCallback listener : new ArrayList<>(getListeners())) {
            listener.onFinished(type, size);
        }
        if (all) finish();
    }

    public synchronized void recordTime(CacheType type, long time) {
        times.put(type, time);
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    /** Ends the scan once: the listeners get the full progress, then onPaused. */
    protected void finish() {
        synchronized (this) {
            // The flag under the lock makes finish run its listeners at most once, even across
            // threads.
            if (finished) return;
            finished = true;
        }
        if (cancelled) return;
        long total = getConfig().getTotalSize();
        for (TaskCallback listener : new ArrayList<>(getListeners())) {
            listener.onError(null, 100, total);
            listener.onPaused();
        }
    }
}
