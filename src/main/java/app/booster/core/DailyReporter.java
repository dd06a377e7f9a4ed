package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

/** Once a day, reports this app's package (version and signature) as the "active" event. */
public class DailyReporter implements Runnable {
    private final Context context;

    public DailyReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        // Shares the stats_config file with ConfigChecker, under a different key.
        SharedPreferences prefs = context.getSharedPreferences("stats_config", Context.MODE_PRIVATE);
        if (DateUtils.isToday(prefs.getLong("daily_report", 0L))) return;
        // The day is marked before sending, so a failed report is not retried until the next day.
        prefs.edit().putLong("daily_report", System.currentTimeMillis()).apply();
        EventReporter.getInstance(context).reportJsonDefault(AppHelper.newJsonEntry(context.getPackageName(), 1));
    }
}
