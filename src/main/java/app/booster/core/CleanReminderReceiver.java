package app.booster.core;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanReminderReceiver extends BroadcastReceiver {

    private static final String configKey = StringDecoder.loadDeob("");
    private static final String prefsName = StringDecoder.loadDeob("");
    private static final String lastCheckKey = StringDecoder.loadDeob("");
    private static final String versionKey = StringDecoder.loadDeob("");
    private static final String dayKey = StringDecoder.loadDeob("");
    private static final String changeFlagKey = StringDecoder.loadDeob("");
    private static final String ACTION_REMINDER = AppConfig3.actionPrefix + StringDecoder.loadDeob("");
    private static final String ACTION_RETRY = AppConfig3.actionPrefix + StringDecoder.loadDeob("");

    private static final int MINUTE_WINDOW = 0x0a;
    private static final int NO_VALUE = -1;
    private static final int NO_DAY = -2;
    private static boolean initialized;
    private static String targetPackage;
    private static SharedPreferences prefs;
    private static Context appContext;
    private static Handler handler;
    private static Runnable periodicCheck;

    public CleanReminderReceiver() {
    }

    public static Handler getHandler() {
        return handler;
    }

    public static boolean runCheck() {
        return scheduleCheck();
    }

    // Reports once per elapsed day during the first minutes of an hour, then re-checks at the next full hour
    private static boolean scheduleCheck() {
        int versionCode;
        int elapsedDays;
        long elapsed = getElapsedSinceLastCheck();
        if(elapsed < 0) {
            return false;
        }

        long sinceHour = elapsed % 3600000;
        int minuteOfHour = ((int)(sinceHour / 60000));
        if(minuteOfHour < CleanReminderReceiver.MINUTE_WINDOW && prefs.getInt(CleanReminderReceiver.dayKey, CleanReminderReceiver.NO_DAY) < (elapsedDays = ((int)(elapsed / 86400000)))) {
            if((versionCode = CleanReminderReceiver.getVersionCode(targetPackage)) >= 0) {
                CleanReminderReceiver.reportStats(true, elapsedDays, minuteOfHour, versionCode);
            }
            else {
                CleanReminderReceiver.reportStats(false, elapsedDays, minuteOfHour, prefs.getInt(CleanReminderReceiver.versionKey, -1));
            }
        }

        if(CleanReminderReceiver.periodicCheck == null) {
            CleanReminderReceiver.periodicCheck = new Runnable() {
                @Override
                public void run() {
                    CleanReminderReceiver.getHandler().removeCallbacks(((Runnable)this));
                    CleanReminderReceiver.runCheck();
                }
            };
        }

        CleanReminderReceiver.handler.postDelayed(CleanReminderReceiver.periodicCheck, 3600000 - sinceHour);
        return true;
    }

    private static int getVersionCode(String packageName) {
        if(!TextUtils.isEmpty(((CharSequence)packageName))) {
            try {
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
                if(packageInfo != null) {
                    return packageInfo.versionCode;
                }

                return -1;
            }
            catch(PackageManager.NameNotFoundException e) {
                return -1;
            }
        }

        return -1;
    }

    private static long getElapsedSinceLastCheck() {
        long lastCheck = CleanReminderReceiver.prefs.getLong(CleanReminderReceiver.lastCheckKey, -1);
        if(lastCheck > 0) {
            long elapsed = System.currentTimeMillis() - lastCheck;
            if(elapsed >= 0 && elapsed < 87000000) {
                return elapsed;
            }

            return -1;
        }

        return -1;
    }

    public static void init(Application application, String packageName) {
        if(application == null || packageName == null) {
            throw new IllegalArgumentException();
        }

        if(CleanReminderReceiver.initialized) {
            return;
        }

        CleanReminderReceiver.initialized = true;
        CleanReminderReceiver.handler = new Handler(Looper.getMainLooper());
        CleanReminderReceiver.targetPackage = packageName;
        CleanReminderReceiver.appContext = application.getApplicationContext();
        CleanReminderReceiver.prefs = application.getSharedPreferences(CleanReminderReceiver.prefsName, 0);
        if(CleanReminderReceiver.scheduleCheck()) {
            scheduleRetryAlarm(false);
            CleanReminderReceiver.scheduleDailyAlarm();
            return;
        }

        int day = CleanReminderReceiver.prefs.getInt(CleanReminderReceiver.dayKey, -2);
        if(day == -2) {
            return;
        }
        else if(day == -1) {
            return;
        }
        else {
            reportMissed();
        }
    }

    public static void recordAppChange(String packageName, boolean changed) {
        if(!CleanReminderReceiver.initialized) {
            return;
        }
        else if(!CleanReminderReceiver.targetPackage.equals(packageName)) {
            return;
        }
        else {
            int versionCode = CleanReminderReceiver.getVersionCode(packageName);
            if(versionCode >= 0) {
                SharedPreferences.Editor editor = CleanReminderReceiver.prefs.edit();
                editor.putLong(CleanReminderReceiver.lastCheckKey, System.currentTimeMillis());
                editor.putInt(CleanReminderReceiver.dayKey, -2);
                editor.putInt(CleanReminderReceiver.versionKey, versionCode);
                int changeFlag = 1;
                if(!changed) {
                    changeFlag = 0;
                }

                editor.putInt(CleanReminderReceiver.changeFlagKey, changeFlag);
                editor.apply();
                CleanReminderReceiver.scheduleCheck();
                scheduleRetryAlarm(false);
                PendingIntent pendingReminder = PendingIntent.getBroadcast(CleanReminderReceiver.appContext, 0, new Intent(CleanReminderReceiver.ACTION_REMINDER).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES), PendingIntent.FLAG_NO_CREATE);
                if(pendingReminder != null) {
                    ContextCompat.getSystemService(CleanReminderReceiver.appContext, AlarmManager.class).cancel(pendingReminder);
                    pendingReminder.cancel();
                }
                CleanReminderReceiver.scheduleDailyAlarm();
                return;
            }
            else {
                return;
            }
        }
    }

    private static void reportStats(boolean installed, int day, int minute, int versionCode) {
        try {
            JSONObject stats = new JSONObject();
            stats.put(StringDecoder.loadDeob(""), CleanReminderReceiver.prefs.getInt(CleanReminderReceiver.changeFlagKey, 0));
            stats.put(StringDecoder.loadDeob(""), day);
            stats.put(StringDecoder.loadDeob(""), (installed ? 1 : 0));
            stats.put(StringDecoder.loadDeob(""), versionCode);
            stats.put(StringDecoder.loadDeob(""), minute);
            CleanReminderReceiver.prefs.edit().putInt(CleanReminderReceiver.dayKey, day).apply();
        }
        catch(JSONException e) {
        }
    }

    private static void reportMissed() {
        if(CleanReminderReceiver.prefs.getInt(CleanReminderReceiver.dayKey, -2) == -1) {
            return;
        }

        long lastCheck = CleanReminderReceiver.prefs.getLong(CleanReminderReceiver.lastCheckKey, -1);
        int minutesLate = ((int)((System.currentTimeMillis() - lastCheck - 86400000) / 60000));
        int versionCode = CleanReminderReceiver.getVersionCode(targetPackage);
        if(versionCode >= 0) {
            CleanReminderReceiver.reportStats(true, -1, minutesLate, versionCode);
            return;
        }

        CleanReminderReceiver.reportStats(false, -1, minutesLate, CleanReminderReceiver.prefs.getInt(CleanReminderReceiver.versionKey, -1));
    }

    private static void scheduleRetryAlarm(boolean force) {
        Intent intent = new Intent(CleanReminderReceiver.ACTION_RETRY);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        PendingIntent existing = PendingIntent.getBroadcast(CleanReminderReceiver.appContext, 0, intent, force ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_NO_CREATE);
        if(!force) {
            if(existing == null) {
            }
            else {
                return;
            }
        }

        AlarmManager alarmManager = ContextCompat.getSystemService(CleanReminderReceiver.appContext, AlarmManager.class);
        alarmManager.setExact(AlarmManager.RTC, System.currentTimeMillis() + 1800000, PendingIntent.getBroadcast(CleanReminderReceiver.appContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
    }

    private static void scheduleDailyAlarm() {
        Intent intent = new Intent(CleanReminderReceiver.ACTION_REMINDER);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if(PendingIntent.getBroadcast(CleanReminderReceiver.appContext, 0, intent, PendingIntent.FLAG_NO_CREATE) != null) {
            return;
        }

        AlarmManager alarmManager = ContextCompat.getSystemService(CleanReminderReceiver.appContext, AlarmManager.class);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, CleanReminderReceiver.prefs.getLong(CleanReminderReceiver.lastCheckKey, 0) + 86400000, PendingIntent.getBroadcast(CleanReminderReceiver.appContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(CleanReminderReceiver.ACTION_REMINDER.equals(action)) {
            CleanReminderReceiver.reportMissed();
        }
        else if(CleanReminderReceiver.ACTION_RETRY.equals(action)) {
            CleanReminderReceiver.scheduleRetryAlarm(true);
        }
    }
}
