package app.booster.core;

import android.content.Context;
import android.content.Intent;

/** Base of a notification reminder: its channel and level, an alarm that runs onAlarm, and the next schedule. */
public abstract class ReminderBase {
    protected final String channelId;
    protected final int level;

    public ReminderBase(String channelId, int level) {
        this.channelId = channelId;
        this.level = level;
    }

    public abstract void cancelNotification(Context context);

    public abstract void showNotification(Context context, String title, String text);

    /** Starting schedules the first alarm. */
    public void onStart() {
        scheduleNext();
    }

    /** A received broadcast is the reminder's alarm. */
    public void onReceive(Context context, Intent intent) {
        onAlarm(context, intent);
    }

    /**
     * Does nothing by default; subclasses override it to act on the alarm.
     */
    public void onAlarm(Context context, Intent intent) {
    }

    /**
     * Does nothing by default, so onStart schedules nothing unless a subclass overrides this.
     */
    public void scheduleNext() {
    }
}
