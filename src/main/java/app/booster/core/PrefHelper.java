package app.booster.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Preference file of the risk-control counters and event sets. */
public class PrefHelper extends PrefsStore {
    private static final PrefHelper INSTANCE = new PrefHelper();

    public static PrefHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public SharedPreferences openPrefs() {
        // Mode 0 is MODE_PRIVATE.
        return BoostApplication.getInstance().getSharedPreferences("risk_prefs", 0);
    }

    /** A modifiable copy of the stored set (empty when none). */
    public Set<String> getStringSet(String key) {
        // Copies the set because the one returned by SharedPreferences must not be modified in
        // place.
        return new HashSet<>(getStringSet(key, Collections.<String>emptySet()));
    }
}
