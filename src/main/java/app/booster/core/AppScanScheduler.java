package app.booster.core;

import android.app.Application;
import android.content.Context;

/** Starts the hourly/daily check of this app's package (CleanReminderReceiver) once storage may be read. */
public class AppScanScheduler {
    private static AppScanScheduler instance;
    private final Context context;

    private AppScanScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context wins, and only its application context is kept.
     */
    public static synchronized AppScanScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new AppScanScheduler(context);
        }
        return instance;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public void schedulePeriodicScan() {
        // The cast assumes getApplicationContext() returned the Application.
        CleanReminderReceiver.init((Application) context, getPackageName());
    }
}
