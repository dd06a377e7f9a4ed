package app.booster.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils3 {
    private static Handler mainHandler;
    private static HandlerThread workerThread;
    private static Handler workerHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.setPriority(3); // below normal priority
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static void runOnMain(Runnable runnable) {
        if (LockFlags.locked) {
            mainHandler.post(new SafeRunnable(runnable));
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainDelayed(Runnable runnable, int delay) {
        if (LockFlags.locked) {
            mainHandler.postDelayed(new SafeRunnable(runnable), delay);
        } else {
            mainHandler.postDelayed(runnable, delay);
        }
    }

    public static void runOnWorkerDelayed(Runnable runnable, int delay) {
        if (LockFlags.locked) {
            workerHandler.postDelayed(new SafeRunnable(runnable), delay);
        } else {
            workerHandler.postDelayed(runnable, delay);
        }
    }

    public static void runOnWorker(Runnable runnable) {
        if (LockFlags.locked) {
            workerHandler.post(new SafeRunnable(runnable));
        } else {
            workerHandler.post(runnable);
        }
    }

    public static void postToWorkerFront(Runnable runnable) {
        if (LockFlags.locked) {
            workerHandler.postAtFrontOfQueue(new SafeRunnable(runnable));
        } else {
            workerHandler.postAtFrontOfQueue(runnable);
        }
    }

    public static boolean isMainThread() {
        Looper myLooper = Looper.myLooper();
        return Looper.getMainLooper().equals(myLooper);
    }

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static void assertNotMainThread() {
        if (isMainThread()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public static Looper getWorkerLooper() {
        return workerThread.getLooper();
    }

    public static Handler getWorkerHandler() {
        return workerHandler;
    }
}
