package app.booster.core;

import java.util.LinkedList;

public class PooledRequest {
    private static final int POOL_SIZE = 256;
    private static final LinkedList<PooledRequest> POOL = new LinkedList<PooledRequest>();

    public byte[] data;
    public String name;
    public TypedPrefs.Encoder<?> callback;
    public String key;
    public Object payload;

    private PooledRequest(){}
    private boolean recycled = false;

    @Override
    public void finalize() throws Throwable {
        recycle();
    }

    public static PooledRequest obtain() {
        PooledRequest one = null;
        synchronized (POOL) {
            if (!POOL.isEmpty()) {
                one = POOL.getFirst();
                POOL.removeFirst();
            }
        }
        if (one == null) {
            one = new PooledRequest();
        }
        one.recycled = false;
        return one;
    }

    public void recycle() {
        if (!recycled) {
            recycled = true;
            key = null;
            data = null;
            name = null;
            callback = null;
            payload = null;
            synchronized (POOL) {
                if (POOL.size() < POOL_SIZE) {
                    POOL.add(this);
                }
            }
        }
    }
}
