package app.booster.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreadUtils {
    private static final boolean debugEnabled = false;
    private static Handler mainHandler;

    public static void postToMainDelayed(Runnable action, long delayMillis) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.postDelayed(action, delayMillis);
    }

    public static void postToMainDelayedWithToken(Runnable action, Object token, long delayMillis) {
        Handler handler = mainHandler;
        if (handler == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 28) {
            handler.postAtTime(action, token, SystemClock.uptimeMillis() + delayMillis);
        } else {
            handler.postDelayed(action, token, delayMillis);
        }
    }

    public static void removeMainCallbacks(@Nullable Object token) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(token);
    }

    public static void removeMainCallback(Runnable action) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacks(action);
    }

    public static void runInBackground(@NonNull final Runnable task) {
        new Thread(task).start();
    }

    public static void runOnMainThread(Runnable action) {
        if (mainHandler == null || action == null) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    public static void init() {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
