package app.booster.core;

import java.util.HashMap;
import java.util.Map;

/** The config SDK's cache: configs by id and item values by key. */
public class CacheManager {
    /**
     * Created on the first getInstance call; the synchronized getter keeps it to a single instance
     * across threads.
     */
    private static CacheManager instance;
    /**
     * These HashMaps are not thread-safe, so every access goes through a synchronized method of
     * this instance.
     */
    private final Map<String, PatchInfo> pages = new HashMap<>();
    private final Map<String, String> items = new HashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Returns null for an unknown id, and also for an id stored with a null value.
     */
    public synchronized PatchInfo getPage(String id) {
        return pages.get(id);
    }

    public synchronized String getItemValue(String key) {
        return items.get(key);
    }

    public synchronized void removePage(String id) {
        pages.remove(id);
    }

    public synchronized void removeKey(String key) {
        items.remove(key);
    }
}
