package app.booster.core;

public final class MemoryCache extends LruCache2<String, Object> {
    private static final int DEFAULT_CACHE_SIZE = 100;

    public MemoryCache() {
        super(100);
    }

    public MemoryCache(int cacheSize) {
        super(cacheSize);
    }
}
