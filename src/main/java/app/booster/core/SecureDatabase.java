package app.booster.core;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A persistent database.
 *
 */
public final class SecureDatabase extends SecureCache {

    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_INIT = 0;
    public static final int STATE_FAILED = 2;
    public HashMap<String, DiskCache> queries =
            new HashMap<>();
    public CacheDatabaseHelper openHelper = null;
    private KeyVault database;
    private Context appContext = null;
    private File databaseFile = null;
    private char[] password = null;
    private String passwordHash = null;
    private int openMode = 0;
    private String databaseName;
    public volatile boolean closed = false;
    private boolean opened = false;
    private boolean failed = false;

    /**
     * Create a new database.
     *
     * @param context      The application context.
     * @param databaseName The name of the database.
     * @param password     The password.
     */
    public SecureDatabase(Context context, String databaseName, char[] password, int mode) {
        appContext = context.getApplicationContext();
        this.databaseName = databaseName;
        databaseFile = context.getDatabasePath(databaseName);
        openMode = mode;
        this.password = new char[password.length];
        System.arraycopy(password, 0, this.password, 0, password.length);
        passwordHash = hashPassword(this.password);

        openHelper = new CacheDatabaseHelper(appContext, this.databaseName);

        ThreadUtils3.runOnWorker(new Runnable() {
            @Override
            public void run() {
                // Initialize.
                initialize();
            }
        });
    }

    private void loadAsync(final String key, final DiskCache cache) {
        ThreadUtils3.runOnWorker(new Runnable() {
            @Override
            public void run() {
                // Check if database is already failed.
                if (isOpened(SecureDatabase.this) && isFailed(SecureDatabase.this))
                    return;
                cache.onStorageReady(getDatabase(SecureDatabase.this).openSession(key));
            }
        });
    }

    public static boolean isOpened(SecureDatabase db) {
        return db.opened;
    }

    private static String hashPassword(char[] password) {
        if (password == null)
            return null;

        byte[] pwd = new byte[password.length * 2];
        int i, j;
        for (i = 0, j = 0; i < password.length; i++, j += 2) {
            pwd[j] = (byte) password[i];
            pwd[j + 1] = (byte) (password[i] >> 8);
        }
        String hash = CryptoUtils.hexWithPrefix('a', pwd);
        return hash;
    }

    public static boolean isFailed(SecureDatabase db) {
        return db.failed;
    }

    public static KeyVault getDatabase(SecureDatabase db) {
        return db.database;
    }

    private boolean openDatabase() {
        if (!databaseFile.exists()) {
            if (openMode == 1) {
                return false;
            }
        }

        DiskStore store = new DiskStore(openHelper, databaseName, StringDecoder.decode(""));
        char[] salt = CryptoUtils.buildSalt(appContext, databaseName, password);
        KeyVault database = new KeyVault(databaseName, store, salt);
        if (database.isReady()) {
            boolean setup = database.isSetUp();
            if (setup) {
                this.database = database;
                return true;
            } else {
                if (LockFlags.verbose) {
                    DebugLog.info(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
                }
            }
        }
        // Database failure, or not yet set up.
        return false;
    }


    @Override
    public CacheFile get(String key) {
        if (opened && failed) {
            if (LockFlags.verbose) {
                DebugLog.info(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
            }
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (closed)
            throw new RuntimeException(StringDecoder.decode(""));

        synchronized (queries) {
            DiskCache query = queries.get(key);
            if (query != null && !query.isUnavailable())
                return query;

            query = new DiskCache(openHelper, this, key);
            loadAsync(key, query);
            queries.put(key, query);

            return query;
        }
    }

    public boolean hasEntry(String key) {
        return false;
    }

    @Override
    public void close() {
        if (isClosed())
            return;

        List<DiskCache> caches = new LinkedList<DiskCache>();

        synchronized (queries) {
            caches.addAll(queries.values());
        }

        CountDownLatch latch = new CountDownLatch(caches.size());

        for (DiskCache cache : caches) {
            if (cache != null)
                cache.flushWithLatch(latch);
            else
                latch.countDown();
        }

        try {
            latch.await();
        } catch (InterruptedException e) {

        }
    }

    @Override
    public void clear() {
        synchronized (instances) {
            closed = true;
            instances.remove(databaseName);
        }

        synchronized (queries) {
            for (DiskCache cache : queries.values()) {
                try {
                    cache.close();
                } catch (Exception e) {
                }
            }
            queries.clear();
        }
        openHelper.close();
    }

    @Override
    public boolean isClosed() {
        if (opened && failed)
            return true;
        synchronized (this) {
            return closed;
        }
    }

    @Override
    public void delete() {
        CryptoUtils.clearCache();

        synchronized (queries) {
            for (DiskCache cache : queries.values())
                cache.clear();
        }
    }

    public boolean verifyPassword(char[] password) {
        if (password == null || password.length == 0)
            return false;
        boolean correct = hashPassword(password).equals(passwordHash);
        return correct;
    }

    public synchronized void waitUntilReady() {
        while (!opened) {
            try {
                if (LockFlags.verbose) {
                    DebugLog.info(StringDecoder.decode(""));
                }
                wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public String getName() {
        return databaseName;
    }

    public void initialize() {
        synchronized (this) {
            boolean ready = false;
            try {
                ready = openDatabase();
            } finally {
                opened = true;
                failed = !ready;
                if (LockFlags.verbose) {
                    if (failed) {
                        DebugLog.info(StringDecoder.decode("") + databaseName);
                    } else {
                        DebugLog.info(StringDecoder.decode("") + databaseName + StringDecoder.decode(""));
                    }
                }
                notifyAll();
                if (opened && failed) {
                    synchronized (instances) {
                        instances.remove(databaseName);
                    }
                }
            }
        }
    }
}
