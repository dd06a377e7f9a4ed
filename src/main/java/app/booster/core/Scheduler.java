package app.booster.core;

import android.os.Handler;
import android.os.HandlerThread;

/** The stats pipeline's own worker thread; started on first use and again after shutdown(). */
public class Scheduler {
    private static HandlerThread thread;
    private static Handler handler;

    /**
     * Lazily starts the worker thread; synchronized so that two first callers do not start two
     * threads.
     */
    private static synchronized Handler handler() {
        if (handler == null) {
            thread = new HandlerThread("stats-worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /**
     * The same as post().
     */
    public static boolean execute(Runnable task) {
        return handler().post(task);
    }

    public static boolean post(Runnable task) {
        return handler().post(task);
    }

    public static boolean postDelayed(Runnable task, long delayMs) {
        return handler().postDelayed(task, delayMs);
    }

    /**
     * Like every call here, this starts a fresh thread if none is running, even after shutdown().
     */
    public static void removeCallbacks(Runnable task) {
        handler().removeCallbacks(task);
    }

    public static synchronized void shutdown() {
        // quitSafely lets messages that are already due finish; delayed ones are dropped.
        if (thread != null) thread.quitSafely();
        thread = null;
        handler = null;
    }
}
