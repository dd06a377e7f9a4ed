package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/** Records the last uncaught crash (time, user id, stack trace) and hands it on to the previous handler. */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static CrashReporter instance;
    private final SharedPreferences prefs;
    private Thread.UncaughtExceptionHandler previous;
    private boolean tagUser;
    private String userId;

    private CrashReporter(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("crash_report", Context.MODE_PRIVATE);
    }

    public static synchronized CrashReporter getInstance(Context context) {
        if (instance == null) instance = new CrashReporter(context);
        return instance;
    }

    public void install() {
        // Without this check a second install would save this handler as previous and call itself
        // forever.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) return;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void setFilter(boolean tagUser, String userId) {
        this.tagUser = tagUser;
        this.userId = userId;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // commit() rather than apply(), because the process is about to die and an asynchronous
        // write might never reach disk. Each crash overwrites the previous record.
        prefs.edit().putLong("time", System.currentTimeMillis())
                .putString("user", tagUser ? userId : null)
                .putString("trace", Log.getStackTraceString(e)).commit();
        // Passing the crash on lets the platform handler end the process. With no previous
        // handler, nothing more happens here.
        if (previous != null) previous.uncaughtException(thread, e);
    }
}
