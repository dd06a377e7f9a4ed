package app.booster.core;

import android.os.AsyncTask;

import java.util.Collections;
import java.util.Map;

/** Events of the short-video cleaner, sent through EventReporter2. */
public class StatReporter {
    public static void reportSingle(String value) {
        EventReporter2.reportSingle(value);
    }

    public static void reportEvent(String eventName, String target) {
        EventReporter2.reportEvent(eventName, target);
    }

    public static void reportPermission(String eventName, String source) {
        // A single immutable argument: the source under EventReporter2's source key.
        Map<String, Object> args = Collections.<String, Object>singletonMap(EventReporter2.KEY_SOURCE, source);
        // Sent on AsyncTask's shared pool, off the caller's thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new EventReporter2.ReportTask(eventName, args));
    }
}
