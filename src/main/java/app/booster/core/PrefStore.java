package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Push-command state: the third-launch time, the label, and the pushes whose notification is shown. */
public class PrefStore {
    private static SharedPreferences sp() {
        // Mode 0 is MODE_PRIVATE, and every write below uses apply(), which writes asynchronously.
        return BoostApplication.getInstance().getSharedPreferences("push_prefs", 0);
    }

    public static long getThirdLaunchTime() {
        return sp().getLong("third_launch_time", 0L);
    }

    public static void setThirdLaunchTime(long time) {
        sp().edit().putLong("third_launch_time", time).apply();
    }

    public static void setLabel(String label) {
        sp().edit().putString("label", label).apply();
    }

    public static boolean isTracked(String pid) {
        return sp().getStringSet("tracked", Collections.<String>emptySet()).contains(pid);
    }

    public static void removeTracked(String pid) {
        // Copies the set before removing because the stored one must not be edited in place. It
        // writes only when pid was present.
        Set<String> tracked = new HashSet<>(sp().getStringSet("tracked", Collections.<String>emptySet()));
        if (tracked.remove(pid)) sp().edit().putStringSet("tracked", tracked).apply();
    }
}
