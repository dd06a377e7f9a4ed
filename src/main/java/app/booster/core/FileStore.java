package app.booster.core;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The items one scan found, by CacheType, with their running total size. */
public class FileStore {
    private final Map<CacheType, List<BaseItem>> categories = new EnumMap<>(CacheType.class);
    private final Set<String> paths = new HashSet<>();
    private long totalSize;
    private long updateTime;

    /** Adds an item once per kind and path; returns whether it was added. */
    public synchronized boolean record(CacheType type, BaseItem item) {
        // The key joins the type and the path, so one path can be recorded once per type. Items
        // without a path are never deduplicated.
        if (item.path != null && !paths.add(type + item.path)) return false;
        List<BaseItem> list = categories.get(type);
        if (list == null) {
            list = new ArrayList<>();
            categories.put(type, list);
        }
        list.add(item);
        totalSize += item.size;
        // Wall-clock milliseconds of the last change.
        updateTime = System.currentTimeMillis();
        return true;
    }

    public synchronized long getTotalSize() {
        return totalSize;
    }

    /** Total size found, read as the scan's result. */
    public long getDuration() {
        return getTotalSize();
    }

    public synchronized long getUpdateTime() {
        return updateTime;
    }

    /** Drops the items that are gone and recounts the total. */
    public synchronized void refresh() {
        totalSize = 0;
        for (List<BaseItem> list : categories.values()) {
            for (Iterator<BaseItem> it = list.iterator(); it.hasNext(); ) {
                BaseItem item = it.next();
                // A removed item's path stays in paths, so recording that path again under the
                // same type returns false.
                if (item.exists()) {
                    totalSize += item.size;
                } else {
                    it.remove();
                }
            }
        }
        updateTime = System.currentTimeMillis();
    }

    public synchronized Map<CacheType, List<BaseItem>> getCategoryMap() {
        // The live map, not a copy. Iterating it while a scan records needs a lock on this store.
        return categories;
    }
}
