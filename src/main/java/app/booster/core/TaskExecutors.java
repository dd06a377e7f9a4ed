package app.booster.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutors {
    private static TaskThreadPool diskExecutor;
    private static ScheduledThreadPoolExecutor scheduledExecutor = new ScheduledThreadPoolExecutor(1);
    private static Handler mainHandler = null;
    private static HandlerThread handlerThread = null;
    private static Handler workerHandler = null;
    private static TaskThreadPool backgroundExecutor;


    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public static Handler getWorkerHandler() {
        return workerHandler;
    }

    public static Looper getHandlerLooper() {
        return handlerThread.getLooper();
    }

    public static void postMainDelayed(Runnable r, int delay) {
        if (DebugConfig.enabled) {
            mainHandler.postDelayed(r, delay);
        } else {
            mainHandler.postDelayed(r, delay);
        }
    }

    public static void postMainDelayedWithToken(Runnable r, Object token, long delay) {
        if (mainHandler == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 28) {
            mainHandler.postAtTime(r, token, SystemClock.uptimeMillis() + delay);
        } else {
            mainHandler.postDelayed(r, token, delay);
        }
    }

    public static void postWorkerDelayed(Runnable r, int delay) {
        workerHandler.postDelayed(r, delay);
    }

    public static void removeMainCallbacks(@Nullable Object token) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(token);
    }

    public static void executeDisk(Runnable command) {
        if (DebugConfig.enabled) {
            diskExecutor.execute(new TimedRunnable(command));
        } else {
            diskExecutor.execute(command);
        }
    }

    public static void executeBackground(Runnable command) {
        if (DebugConfig.enabled) {
            backgroundExecutor.execute(new TimedRunnable(command));
        } else {
            backgroundExecutor.execute(command);
        }

    }

    public static void postToMain(Runnable r) {
        mainHandler.post(r);
    }

    public static void postToWorker(Runnable r) {
        if (DebugConfig.enabled) {
            workerHandler.post(new TimedRunnable(r));
        } else {
            workerHandler.post(r);
        }

    }

    public static ScheduledFuture<?> scheduleFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        if (DebugConfig.enabled) {
            return scheduledExecutor.scheduleAtFixedRate(new TimedRunnable(command), initialDelay, period, unit);
        } else {
            return scheduledExecutor.scheduleAtFixedRate(command, initialDelay, period, unit);
        }

    }

    public static void quitHandlerThread() {
        handlerThread.quit();
    }

    public static void init(Context context) {
        ExecutorInit.assertOnMainThread();

        int a = Math.max(2, 2);
        backgroundExecutor = new TaskThreadPool(new LinkedBlockingQueue(), a, 10, 0, 2);
        ExecutorRegistry.register(backgroundExecutor);

        int b = Math.max(2, 2);
        int maxThreads = DeviceInfo.isLowRam(context) ? 3 : 4;
        diskExecutor = new TaskThreadPool(new LinkedBlockingQueue(), b, maxThreads, 0, 4);

        mainHandler = new Handler();
        handlerThread = new HandlerThread(StringDecoder.decode(""));
        handlerThread.setPriority(4);
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }
}
