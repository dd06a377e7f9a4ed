package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

/** When each once-a-day event label was last sent. */
public class DailyEventDbHelper {
    private final SharedPreferences prefs;

    public DailyEventDbHelper(Context context, String dbName) {
        // Each dbName gets its own preferences file.
        prefs = context.getApplicationContext().getSharedPreferences("daily_events" + dbName, Context.MODE_PRIVATE);
    }

    public void saveRecord(String label, long time) {
        prefs.edit().putLong(label, time).apply();
    }

    public boolean isToday(String label) {
        // A label never saved reads as 0, the epoch, which is never today. The day is taken in the
        // device's time zone.
        return DateUtils.isToday(prefs.getLong(label, 0L));
    }
}
