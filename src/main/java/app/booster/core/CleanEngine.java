package app.booster.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stops running apps for memory boost. */
public class CleanEngine {
    public interface CleanCallback {
        void onCleaned(List<RunningAppItem> items);
    }

    /**
     * Items are stopped one at a time on the calling thread. The callback gets the same list after
     * all of them. A null callback is allowed.
     */
    public static void cleanBatch(Context context, List<RunningAppItem> items, CleanCallback callback) {
        for (RunningAppItem item : items) {
            cleanSingle(context, item);
        }
        if (callback != null) callback.onCleaned(items);
    }

    public static void cleanSingle(Context context, RunningAppItem item) {
        // Makes one kill call per item, each with a one-element package list.
        MemoryStats.killProcesses(context, Collections.singletonList(item.packageName));
    }
}
