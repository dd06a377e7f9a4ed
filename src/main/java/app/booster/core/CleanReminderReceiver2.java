package app.booster.core;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

import com.app.booster.app.BoostApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanReminderReceiver2 extends ReminderBase {
    public final static String TAG = "";
    public static final int NOTIFICATION_ID = 200;
    private int minSessions = 5;
    private int intervalHours = 8;
    private int sessionCount = 0;

    public CleanReminderReceiver2(String str, int i) {
        super(str, i);
    }

    private boolean isReady() {
        if (isEnabled() == false) {
            return false;
        } else if (sessionCount < minSessions) {
            return false;
        } else {
            return true;
        }
    }

    private void parseConfig(String text) {
        try {
            JSONObject json = new JSONObject(text);
            this.minSessions = json.getInt(StringDecoder.decode(""));
            this.intervalHours = json.getInt(StringDecoder.decode(""));
        } catch (JSONException e) {

        }
    }

    private void loadConfig() {
        String text = AppPrefs2.getStatusText(BoostApplication.getInstance());
        if (text != null) {
            parseConfig(text);
        }
    }

    @Override
    public void cancelNotification(Context context) {
        NotificationManager nm = ContextCompat.getSystemService(context, NotificationManager.class);
        try {
            nm.cancel(NOTIFICATION_ID);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAlarm(Context context, Intent intent) {
        ReminderSession session = new ReminderSession();
        session.refresh();
        this.sessionCount = session.getSessionCount();
        if (isReady()) {
            showNotification(BoostApplication.getInstance(), null, null);
        }
        scheduleNext();
    }

    @Override
    public void scheduleNext() {
        loadConfig();
        long delay = (long) this.intervalHours * 60 * 60 * 1000;
        Intent intent = new Intent(BoostApplication.getInstance(), ShortcutReceiver.class);
        intent.setAction(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent pending = PendingIntent.getBroadcast(BoostApplication.getInstance(), 0, intent, PendingIntent.FLAG_NO_CREATE);
        if (pending == null) {
            pending = PendingIntent.getBroadcast(BoostApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager am = ContextCompat.getSystemService(BoostApplication.getInstance(), AlarmManager.class);
        try {
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending);
        } catch (SecurityException e) {

        }

    }

    @Override
    public void showNotification(Context context, String text1, String text2) {

    }


    private boolean isEnabled() {
        return true;
    }

    public void setSessionCount(int count) {
        this.sessionCount = count;
    }
}
