package app.booster.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

public final class DiskCache extends TypedPrefs {

    public SecureDatabase owner;
    public DiskStore backend;
    public AesCipherBase storage;
    public String prefix;
    public boolean ready = false;
    public boolean closed = false;
    public boolean available = false;
    public Object mapLock = new Object();
    public MemoryCache memoryCache;
    public HashMap<String, PooledRequest> entries = new LinkedHashMap<>();
    public HashMap<String, PooledRequest> pending = new LinkedHashMap<>();
    public FlushTask flushTask;
    public Object flushLock;
    public static final int WAIT_MS = 1000;
    public static final MultiStopwatch STATS = new MultiStopwatch(1);
    public static int flushedCount = 0;

    public static byte[] accessKeyBytes(DiskCache eh, String s) { return eh.keyBytes(s); }

    public DiskCache(CacheDatabaseHelper helper, SecureDatabase database, String s) {
        flushTask = new FlushTask();
        flushLock = new Object();
        memoryCache = new MemoryCache();
        owner = database;
        prefix = s;
        backend = new DiskStore(helper, database.getName(), s);
    }

    public void onStorageReady(AesCipherBase key) {
        synchronized(this) {
            available = false;
            if (key == null) {
                ready = true;
                notifyAll();
            } else {
                try {
                    storage = key;
                    if (!backend.exists()) {
                        if (!backend.clear()) return;
                        if (!init()) return;
                        available = true;
                        closed = false;
                        return;
                    }
                    String fk = fullKey(StringDecoder.decode(""));
                    byte[] ev = backend.get(fk);
                    if (ev == null) {
                        if (!init()) return;
                    } else if (!verifyValue(fk, ev)) return;
                    available = true;
                    closed = false;
                    return;
                } finally {
                    ready = true;
                    notifyAll();
                }
            }
        }
    }

    private byte[] keyBytes(String s) {
        return CryptoUtils.packChars(s, 16);
    }

    private boolean init() {
        String fk = fullKey(StringDecoder.decode(""));
        byte[] ev = storage.encrypt(ByteCodec.encodeInt(1), keyBytes(fk));
        if (ev == null) return false;
        return backend.insert(fk, ev) > 0L;
    }

    private boolean verifyValue(String fk, byte[] data) {
        byte[] decrypted = storage.decrypt(data, keyBytes(fk));
        if (decrypted == null) return false;
        return ByteCodec.decodeInt(decrypted) == 1;
    }

    private boolean awaitReady() {
        synchronized (this) {
            while (!ready) {
                try {
                    if (LockFlags.verbose) DebugLog.info(StringDecoder.decode(""));
                    wait(1000L);
                } catch (InterruptedException e) { e.printStackTrace(); }
            }
        }
        return available;
    }

    public String fullKey(String k) {
        return CryptoUtils.digest(prefix + k);
    }

    private void checkUsable() {
        if (owner.isClosed()) throw new RuntimeException(StringDecoder.decode("") + owner.getName() + StringDecoder.decode(""));
        if (closed) throw new RuntimeException(prefix + StringDecoder.decode(""));
    }

    public boolean isUnavailable() {
        return !ready || available ? closed : true;
    }

    @Override
    public boolean contains(String k) {
        if (!awaitReady()) return false;
        checkUsable();
        synchronized (mapLock) {
            Object cached = memoryCache.get(k);
            if (cached == NULL_VALUE) return false;
            if (cached != null) return true;
        }
        return backend.contains(fullKey(k));
    }

    @Override
    public <T> T getValue(String k, T defaultVal, Decoder<?> decoder) {
        if (!awaitReady()) return defaultVal;
        checkUsable();
        synchronized (mapLock) {
            Object cached = memoryCache.get(k);
            if (cached == NULL_VALUE) return defaultVal;
            if (cached != null) return (T) cached;
            PooledRequest ds = pending.get(k);
            if (ds != null) {
                Object result = ds.payload;
                if (result == NULL_VALUE) return defaultVal;
                if (result != null) return (T) result;
            }
        }
        String fk = fullKey(k);
        byte[] raw = backend.get(fk);
        Object decoded = null;
        byte[] decrypted = storage.decrypt(raw, keyBytes(fk));
        if (decrypted != null) decoded = decoder.decode(decrypted);
        synchronized (mapLock) {
            Object cached = memoryCache.get(k);
            if (cached == NULL_VALUE) return defaultVal;
            if (cached != null) return (T) cached;
            PooledRequest ds = pending.get(k);
            if (ds != null) {
                Object result = ds.payload;
                if (result == NULL_VALUE) return defaultVal;
                if (result != null) return (T) result;
            }
            if (decoded != null) {
                memoryCache.put(k, decoded);
                return (T) decoded;
            }
            return defaultVal;
        }
    }

    @Override
    public <T> boolean putValue(String k, T val, Encoder<?> encoder) {
        if (!awaitReady()) return false;
        checkUsable();
        synchronized (mapLock) {
            Object cached = memoryCache.get(k);
            if (cached != null && cached.equals(val)) return true;
            memoryCache.put(k, val);
            PooledRequest req = PooledRequest.obtain();
            req.key = k;
            req.payload = val;
            req.callback = encoder;
            pending.put(k, req);
        }
        scheduleFlush(false);
        return true;
    }

    @Override
    public void flushAndWait() {
        CountDownLatch await = new CountDownLatch(1);
        flushWithLatch(await);
        try { await.await(); } catch (InterruptedException e) {}
    }

    public void flushWithLatch(CountDownLatch signal) {
        if (ready && available) {
            synchronized (mapLock) {
                // the entry under the null key carries a completion callback, chained here
                Runnable captured;
                if (pending.containsKey(null)) {
                    PooledRequest sentinel = pending.remove(null);
                    captured = (Runnable) sentinel.payload;
                    sentinel.recycle();
                } else captured = null;
                Runnable wrapper = new Runnable() {
                    @Override
                    public void run() {
                        if (captured != null) captured.run();
                        signal.countDown();
                    }
                };
                PooledRequest req = PooledRequest.obtain();
                req.key = null;
                req.payload = wrapper;
                req.callback = null;
                pending.put(null, req);
            }
            scheduleWrite(true, true);
        } else signal.countDown();
    }

    public boolean scheduleFlush(boolean immediate) {
        return scheduleWrite(immediate, false);
    }

    public boolean scheduleWrite(boolean force, boolean front) {
        synchronized (flushLock) {
            if (force || !flushTask.running) {
                flushTask.running = true;
                if (front) ThreadUtils3.postToWorkerFront(flushTask);
                else ThreadUtils3.runOnWorkerDelayed(flushTask, force ? 100 : 1000);
            }
            return true;
        }
    }

    public void clear() {
        synchronized (mapLock) { memoryCache.evictAll(); }
    }

    public void close() {
        closed = true;
        backend.close();
    }

    public class FlushTask implements Runnable {
        private static final int BATCH_SIZE = 200;
        public volatile boolean running = false;
        public volatile PooledRequest[] batch = new PooledRequest[200];

        public <T> int flushPending() {
            Runnable callback = null;
            int count;
            int total;
            boolean more;
            synchronized (mapLock) {
                if (pending.isEmpty()) return 0;
                for (int i = 0; i < batch.length; i++) batch[i] = null;
                count = 0;
                PooledRequest marker = null;
                for (PooledRequest req : pending.values()) {
                    if (req.key == null && req.callback == null && req.payload instanceof Runnable) {
                        marker = req;
                    } else {
                        if (count >= BATCH_SIZE) break;
                        batch[count] = req;
                        count++;
                    }
                }
                if (marker != null) pending.remove(null);
                for (int i = 0; i < count; i++) {
                    PooledRequest req = batch[i];
                    if (req != null) pending.remove(req.key);
                }
                more = !pending.isEmpty();
                if (marker != null) callback = (Runnable) marker.payload;
            }
            for (int idx = 0; idx < count; idx++) {
                PooledRequest req = batch[idx];
                if (req != null) {
                    String fk = fullKey(req.key);
                    req.name = fk;
                    Object val = req.payload;
                    if (val != NULL_VALUE) {
                        Encoder enc = (Encoder) req.callback;
                        byte[] encoded = enc.encode(val);
                        req.data = storage.encrypt(encoded, accessKeyBytes(DiskCache.this, fk));
                    } else {
                        req.data = null;
                    }
                }
            }
            total = flushedCount + count;
            flushedCount = total;
            backend.batchInsert(batch, count);
            if (callback != null) {
                try { callback.run(); } catch (Throwable t) {}
            }
            if (more) scheduleFlush(true);
            return count;
        }

        @Override
        public void run() {
            int count = 0;
            try {
                MultiStopwatch stats = STATS;
                stats.start(0);
                synchronized (flushLock) { running = true; }
                if (ready && available) count = flushPending();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                running = false;
                long elapsed = STATS.stop(0);
                if (LockFlags.verbose) {
                    int fc = flushedCount;
                    if (fc > 0 && count > 0) {
                        DebugLog.info(StringDecoder.decode("") + prefix + StringDecoder.decode("") + count + StringDecoder.decode("") + elapsed + StringDecoder.decode("") + (elapsed / (long) count) + StringDecoder.decode("") + (STATS.total(0) / (long) fc) + StringDecoder.decode("") + flushedCount);
                    }
                }
            }
        }
    }
}
