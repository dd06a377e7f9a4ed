package app.booster.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<K, V> {
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private int maxSize;
    private final LinkedHashMap<K, V> map;
    private int missCount;
    private int putCount;
    private int size;

    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final V get(K key) {
        V mapValue;
        synchronized (this) {
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            synchronized (this) {
                mapValue = this.map.get(key);
                if (mapValue != null) {
                    this.hitCount++;
                    return mapValue;
                }
                this.missCount++;
            }
            V createdValue = create(key);
            if (createdValue == null) {
                return null;
            }
            synchronized (this) {
                this.createCount++;
                mapValue = this.map.put(key, createdValue);
                if (mapValue != null) {
                    this.map.put(key, mapValue);
                } else {
                    this.size += checkedSizeOf(key, createdValue);
                }
            }
            if (mapValue != null) {
                entryRemoved(false, key, createdValue, mapValue);
                return mapValue;
            }
            trimToSize(this.maxSize);
            return createdValue;
        }
    }

    public final V put(K key, V value) {
        V previous;
        synchronized (this) {
            if (key == null || value == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            synchronized (this) {
                this.putCount++;
                this.size += checkedSizeOf(key, value);
                previous = this.map.put(key, value);
                if (previous != null) {
                    this.size -= checkedSizeOf(key, previous);
                }
            }
            if (previous != null) {
                entryRemoved(false, key, previous, value);
            }
            trimToSize(this.maxSize);
        }
        return previous;
    }

    public final synchronized void evictAll() {
        trimToSize(-1);
    }

    public void trimToSize(int maxSize) {
        synchronized (this) {
            while (true) {
                synchronized (this) {
                    if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                        throw new IllegalStateException(getClass().getName() + StringDecoder.decode(""));
                    } else if (this.size <= maxSize || this.map.isEmpty()) {
                        return;
                    } else {
                        Map.Entry<K, V> entry = this.map.entrySet().iterator().next();
                        K key = entry.getKey();
                        V value = entry.getValue();
                        this.map.remove(key);
                        this.size -= checkedSizeOf(key, value);
                        this.evictionCount++;
                        entryRemoved(true, key, value, null);
                    }
                }
            }
        }
    }

    public synchronized void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    public final synchronized int size() {
        return this.size;
    }

    public synchronized int sizeOf(K key, V value) {
        return 1;
    }

    public final V remove(K key) {
        V previous;
        synchronized (this) {
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            synchronized (this) {
                previous = this.map.remove(key);
                if (previous != null) {
                    this.size -= checkedSizeOf(key, previous);
                }
            }
            if (previous != null) {
                entryRemoved(false, key, previous, null);
            }
        }
        return previous;
    }

    public final synchronized int maxSize() {
        return this.maxSize;
    }

    public synchronized V create(K key) {
        return null;
    }

    private synchronized int checkedSizeOf(K key, V value) {
        int result;
        result = sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException(StringDecoder.decode("") + key + StringDecoder.decode("") + value);
        }
        return result;
    }

    public final synchronized int hitCount() {
        return this.hitCount;
    }

    public final synchronized int missCount() {
        return this.missCount;
    }

    public final synchronized int createCount() {
        return this.createCount;
    }

    public final synchronized int putCount() {
        return this.putCount;
    }

    public final synchronized int evictionCount() {
        return this.evictionCount;
    }

    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap<K, V>(this.map);
    }

    public final synchronized String toString() {
        int accesses;
        int hitPercent;
        accesses = this.hitCount + this.missCount;
        if (accesses != 0) {
            hitPercent = (this.hitCount * 100) / accesses;
        } else {
            hitPercent = 0;
        }
        return String.format(StringDecoder.decode(""), new Object[]{Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(hitPercent)});
    }
}
