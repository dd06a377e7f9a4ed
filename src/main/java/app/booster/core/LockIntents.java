/*
 * Decides whether an incoming Intent carries one of a few recognised combinations of action and
 * string extras, all compared against decoded constants. The two wider methods apply the same
 * three checks in the same order and stop at the first match. They differ only in the middle
 * check, where matchesPrimaryOrSecondaryIntent also accepts the secondary extra value.
 * matchesSecondaryIntent applies only that action-plus-secondary-value test. No method keeps
 * state, and each returns false for a null intent.
 */
package app.booster.core;

import android.content.Intent;

public class LockIntents {
    private static final String TAG = StringDecoder.decode("");
    private static final String EXTRA_KEY = StringDecoder.decode("");
    private static final String PRIMARY_EXTRA_VALUE = StringDecoder.decode("");
    private static final String TARGET_ACTION = StringDecoder.decode("");
    private static final String FIRST_EXTRA_VALUE = StringDecoder.decode("");
    private static final String SECOND_EXTRA_VALUE = StringDecoder.decode("");
    private static final String FIRST_EXTRA_KEY = StringDecoder.decode("");
    private static final String SECOND_EXTRA_KEY = StringDecoder.decode("");
    private static final String SECONDARY_EXTRA_VALUE = StringDecoder.decode("");

    /**
     * Tries three tests in order. First, the target action with both named extras matching.
     * Second, a decoded action with the exact primary extra value. Third, the extra value alone.
     */
    public static boolean matchesPrimaryIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String firstExtra = intent.getStringExtra(FIRST_EXTRA_KEY);
        String secondExtra = intent.getStringExtra(SECOND_EXTRA_KEY);
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + firstExtra + StringDecoder.decode("") + secondExtra);
        }
        // Both extras use equalsIgnoreCase on the constant, so a missing extra (null) fails this
        // test quietly instead of throwing. The action check is null-tolerant for the same reason.
        if (TARGET_ACTION.equals(action)
                && FIRST_EXTRA_VALUE.equalsIgnoreCase(firstExtra)
                && SECOND_EXTRA_VALUE.equalsIgnoreCase(secondExtra)) {
            return true;
        }

        String extraValue = intent.getStringExtra(EXTRA_KEY);
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + extraValue);
        }
        // This test compares the primary value case-sensitively, unlike the first test's extras.
        if (StringDecoder.decode("").equals(action)) {
            if (PRIMARY_EXTRA_VALUE.equals(extraValue)) {
                AppLogger.log(TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + extraValue);
                return true;
            }
        }

        // Looks only at the extra value, so an intent can match here whatever its action is.
        if (StringDecoder.decode("").equals(extraValue)) {
            return true;
        }

        return false;
    }

    /**
     * Runs the same three tests as matchesPrimaryIntent, but the middle test accepts either the
     * primary or the secondary extra value.
     */
    public static boolean matchesPrimaryOrSecondaryIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String firstExtra = intent.getStringExtra(FIRST_EXTRA_KEY);
        String secondExtra = intent.getStringExtra(SECOND_EXTRA_KEY);
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + firstExtra + StringDecoder.decode("") + secondExtra);
        }
        if (TARGET_ACTION.equals(action)
                && FIRST_EXTRA_VALUE.equalsIgnoreCase(firstExtra)
                && SECOND_EXTRA_VALUE.equalsIgnoreCase(secondExtra)) {
            return true;
        }

        String extraValue = intent.getStringExtra(EXTRA_KEY);
        if (AppLogger.ENABLED) {
            AppLogger.log(TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + extraValue);
        }
        if (StringDecoder.decode("").equals(action)) {
            if (PRIMARY_EXTRA_VALUE.equals(extraValue) || SECONDARY_EXTRA_VALUE.equals(extraValue)) {
                AppLogger.log(TAG, StringDecoder.decode("") + action + StringDecoder.decode("") + extraValue);
                return true;
            }
        }

        if (StringDecoder.decode("").equals(extraValue)) {
            return true;
        }

        return false;
    }

    /**
     * Checks only the decoded action together with the exact secondary extra. The three-extra test
     * and the extra-only test are not applied here.
     */
    public static boolean matchesSecondaryIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String extraValue = intent.getStringExtra(EXTRA_KEY);
        return StringDecoder.decode("").equals(action) && SECONDARY_EXTRA_VALUE.equals(extraValue);
    }
}
