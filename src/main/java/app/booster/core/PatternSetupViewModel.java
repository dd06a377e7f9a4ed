package app.booster.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Triple;

/**
 * Setting the app lock: the first pattern/PIN, then the same again, then it is stored.
 * stateResult = (continueNext, first, type): (true,true) first accepted, (true,false) too short,
 * (false,true) confirmed and stored, (false,false) confirmation differs. Type 0 = pattern, 1 = PIN.
 */
public class PatternSetupViewModel extends ViewModel {
    public static final String KEY_LOCK_TYPE = "lock_type";
    public static final int TYPE_PATTERN = 0;
    public static final int TYPE_PIN = 1;
    /**
     * Counted in characters of the entered string; for example, a 3-character entry is rejected.
     */
    private static final int MIN_LENGTH = 4;
    public final Config config = new Config();
    public final MutableLiveData<Triple<Boolean, Boolean, Integer>> stateResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>();
    private String firstPattern;

    public static class Config {
        public final boolean tactile = true;
        public final int style = 0;
    }

    public String getFirstPattern() {
        return firstPattern;
    }

    public void savePattern(String pattern) {
        save(pattern, TYPE_PATTERN);
    }

    public void savePin(String pin) {
        save(pin, TYPE_PIN);
    }

    /** Starts over, e.g. when switching between pattern and PIN. */
    public void restart() {
        // Clears step one; completed becomes true for observers.
        firstPattern = null;
        completed.setValue(true);
    }

    /**
     * A null firstPattern means step one. A too-short entry is rejected without being kept, so the
     * user stays on step one.
     */
    private void save(String value, int type) {
        if (firstPattern == null) {
            if (value.length() < MIN_LENGTH) {
                stateResult.setValue(new Triple<>(true, false, type));
            } else {
                firstPattern = value;
                stateResult.setValue(new Triple<>(true, true, type));
            }
        } else if (firstPattern.equals(value)) {
            PrefsManager.getInstance().setLabel(value);
            PrefsManager.getInstance().setInt(KEY_LOCK_TYPE, type);
            stateResult.setValue(new Triple<>(false, true, type));
        } else {
            stateResult.setValue(new Triple<>(false, false, type));
        }
    }
}
