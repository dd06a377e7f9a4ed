package app.booster.core;

import android.content.Context;

import com.app.booster.utils.AppTaskUtils;

import java.io.File;

public abstract class BaseTask {
    public static final String TAG = StringDecoder.decode("");

    public volatile boolean cancelled = false;
    public FileStore store;
    public Context context;
    public ProgressTracker config;
    public boolean started = false;

    public BaseTask(Context context, ProgressTracker config) {
        this.context = context;
        this.config = config;
        this.store = config.getConfig();
    }

    /**
     * Returns true if the task described by the given package and user should
     * be skipped.
     */
    public boolean isTaskBlocked(String packageName, int userId) {
        AppTaskUtils utils = AppTaskUtils.getInstance(context);
        if (utils.isLevelMapEmpty()) {
            utils.refreshLevels();
        }
        if (!AppTaskUtils.isUserApp(packageName, userId)) return true;
        if (WhitelistManager.getInstance(context).isWhitelisted(packageName)) return true;
        return utils.getLevel(packageName) == 1;
    }

    /**
     * Computes the size of a work slice for the given item based on a total
     * size and slice index. Returns the number of work units for this slice.
     *
     * @param totalSize  total number of work units
     * @param sliceIndex index of the slice (0-based)
     * @param sliceCount total number of slices
     * @return size of this slice
     */
    public static int computeSliceSize(int totalSize, int sliceIndex, int sliceCount) {
        if (totalSize > 0 && sliceCount > 0 && sliceIndex < sliceCount) {
            if (sliceIndex >= sliceCount - 1) {
                return totalSize - (sliceCount - 1) * totalSize / sliceCount;
            } else {
                return (sliceIndex + 1) * totalSize / sliceCount - sliceIndex * totalSize / sliceCount;
            }
        }
        return 0;
    }

    public static int[] distributeCounts(String basePath, String[] components, int totalCount) {
        if (components == null || components.length < 1 || totalCount == 0) return null;
        int[] result = new int[components.length];
        if (components.length == 1) {
            result[0] = totalCount;
            return result;
        }
        int sum = 0;
        for (int i = 0; i < components.length; ++i) {
            File file = basePath == null ? new File(components[i]) : new File(basePath, components[i]);
            if (file.exists()) {
                if (file.isDirectory()) {
                    String[] files = file.list();
                    if (files == null || files.length <= 0) {
                        ++sum;
                        result[i] = 1;
                    } else {
                        sum += files.length;
                        result[i] = files.length;
                    }
                } else {
                    ++sum;
                    result[i] = 1;
                }
            } else {
                result[i] = 0;
            }
        }
        int assigned = 0;
        for (int i = 0; i < components.length - 1; ++i) {
            result[i] = sum == 0 ? 0 : (result[i] * totalCount) / sum;
            assigned += result[i];
        }
        result[components.length - 1] = totalCount - assigned;
        return result;
    }

    public static int[] computeRange(int total, int offset, int index, int partCount) {
        if (total < offset) {
            int span = offset - total;
            return new int[]{
                    total + index * span / partCount,
                    total + (index + 1) * span / partCount
            };
        }
        return new int[]{total, offset};
    }

    public abstract void onProcess(int partIndex);

    public boolean isStarted() {
        return started;
    }

    public void cancel() {
        cancelled = true;
        started = false;
    }
}
