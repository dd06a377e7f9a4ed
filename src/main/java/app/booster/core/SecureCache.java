package app.booster.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** An encrypted key-value database; open() hands out one instance per name. */
public abstract class SecureCache {
    protected static final Map<String, SecureCache> instances = new HashMap<>();

    public static SecureCache open(Context context, String name, char[] password) {
        // The lock guards both the lookup and the insert, so that two callers cannot create two
        // instances for one name.
        synchronized (instances) {
            SecureCache cache = instances.get(name);
            // An open instance is reused for its name; a closed one is replaced by a new database.
            if (cache == null || cache.isClosed()) {
                cache = new SecureDatabase(context, name, password, 0);
                instances.put(name, cache);
            }
            return cache;
        }
    }

    public abstract CacheFile get(String key);

    public abstract void close();

    public abstract void clear();

    public abstract boolean isClosed();

    public abstract void delete();
}
