package app.booster.core;

import android.content.Context;
import android.util.Log;

/** The LogTree that writes to logcat (next to FileLogger2's file). */
public class ClearDataTask extends AnalyticsAgent.LogTree {
    /**
     * The context is not kept; logging to logcat needs none.
     */
    public ClearDataTask(Context context) {
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Any stack trace goes on a new line after the message, so a single println carries both.
        Log.println(priority, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }
}
