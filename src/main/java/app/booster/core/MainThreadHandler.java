package app.booster.core;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class MainThreadHandler {
    /**
     * Bound to the main looper, so postDelayed work always runs on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public static Disposable subscribe(ItemSource source, Runnable onDone) {
        return runInBackground(source::load, onDone);
    }

    public static Disposable subscribe(ReloadSource source, Runnable onDone) {
        return runInBackground(source::reload, onDone);
    }

    /**
     * work runs on the io scheduler and onDone on the main thread. If work throws, onDone is
     * skipped and the error is only printed. Disposing drops onDone.
     */
    private static Disposable runInBackground(Action work, Runnable onDone) {
        return Completable.fromAction(work).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDone::run, Throwable::printStackTrace);
    }
}
