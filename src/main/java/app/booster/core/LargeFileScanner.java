package app.booster.core;

import android.content.Context;

import java.io.File;

/** Finds the files of at least JunkScanner.LARGE_FILE_SIZE on the storage roots. */
public class LargeFileScanner extends BaseTask {
    private long total;

    public LargeFileScanner(Context context, ProgressTracker tracker) {
        super(context, tracker);
    }

    @Override
    public void onProcess(int budget) {
        String[] roots = config.getCachedNames();
        // Each storage root is scanned with its own slice of budget from computeSliceSize.
        for (int i = 0; i < roots.length && !cancelled; i++) {
            scan(new File(roots[i]), computeSliceSize(budget, i, roots.length));
        }
        // A cancelled scan skips the final report, so no partial total is published.
        if (!cancelled) config.onItemLoaded(CacheType.LARGE_FILE, total);
    }

    private void scan(File file, int budget) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file and for a directory that can't be listed, so both are
        // measured as single files.
        if (children == null) {
            if (file.length() >= JunkScanner.LARGE_FILE_SIZE) {
                BaseItem item = new BaseItem();
                item.type = CacheType.LARGE_FILE;
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.size = file.length();
                item.count = 1;
                item.checked = false;
                // total grows only when store.record returns true.
                if (store.record(CacheType.LARGE_FILE, item)) total += item.size;
            }
            config.updateProgress(budget, file.getAbsolutePath());
            return;
        }
        for (int i = 0; i < children.length && !cancelled; i++) {
            scan(children[i], computeSliceSize(budget, i, children.length));
        }
        // An empty directory still reports its slice, because no child would report it.
        if (children.length == 0) config.updateProgress(budget, file.getAbsolutePath());
    }
}
