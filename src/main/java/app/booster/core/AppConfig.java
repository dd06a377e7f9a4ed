package app.booster.core;

import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.app.booster.app.BoostApplication;

/** The app lock's security question (its index) and answer. */
public class AppConfig {
    private static SharedPreferences sp() {
        return BoostApplication.getInstance().getSharedPreferences("lock_security", 0);
    }

    /** The saved question and answer, or null when none is set. */
    public static Pair<Integer, String> loadPair() {
        SharedPreferences sp = sp();
        String answer = sp.getString("answer", null);
        // The question index defaults to 0 when only an answer is stored.
        return answer == null ? null : new Pair<>(sp.getInt("question", 0), answer);
    }

    public static void savePair(Pair<Integer, String> pair) {
        // pair.first is unboxed, so a null question throws.
        sp().edit().putInt("question", pair.first).putString("answer", pair.second).apply();
    }
}
