package app.booster.core;

import android.content.Intent;

public class IntentMatcher {
    private static final String logTag = StringDecoder.decode("");

    private static final String extraKeyType = StringDecoder.decode("");
    private static final String typeValue = StringDecoder.decode("");

    private static final String actionMain = StringDecoder.decode("");
    private static final String extraFlagA = StringDecoder.decode("");
    private static final String extraFlagB = StringDecoder.decode("");
    private static final String extraKeyName = StringDecoder.decode("");

    private static final String actionAlt = StringDecoder.decode("");
    private static final String typeAlt = StringDecoder.decode("");

    public static boolean isTargetIntent(Intent intent) {
        if (null == intent) {
            return false;
        }

        String action = intent.getAction();

        String flagA = intent.getStringExtra(extraKeyName);
        String flagB = intent.getStringExtra(actionAlt);

        if (actionMain.equals(action)
                && extraFlagA.equalsIgnoreCase(flagA)
                && extraFlagB.equalsIgnoreCase(flagB)) {
            // accept this intent
            return true;
        }

        String type = intent.getStringExtra(extraKeyType);

        // 特定type放行
        if (StringDecoder.decode("").equals(action)
                && typeValue.equals(type)) {
            Logger6.logVerbose(logTag, StringDecoder.decode("") + action + StringDecoder.decode("") + type);

            return true;
        }

        if (StringDecoder.decode("").equals(type)) {
            return true;
        }

        return false;
    }

    public static boolean isTargetOrAlternateIntent(Intent intent) {
        if (null == intent) {
            return false;
        }

        String action = intent.getAction();

        String flagA = intent.getStringExtra(extraKeyName);
        String flagB = intent.getStringExtra(actionAlt);

        if (actionMain.equals(action)
                && extraFlagA.equalsIgnoreCase(flagA)
                && extraFlagB.equalsIgnoreCase(flagB)) {
            // accept this intent
            return true;
        }

        String type = intent.getStringExtra(extraKeyType);

        // 特定type放行
        if (StringDecoder.decode("").equals(action)
                && (typeValue.equals(type)
                || typeAlt.equals(type))) {
            Logger6.logVerbose(logTag, StringDecoder.decode("") + action + StringDecoder.decode("") + type);

            return true;
        }

        if (StringDecoder.decode("").equals(type)) {
            return true;
        }

        return false;
    }

    public static boolean isAlternateIntent(Intent intent) {
        if (null == intent) {
            return false;
        }

        String action = intent.getAction();

        String type = intent.getStringExtra(extraKeyType);

        // 特定type放行
        return StringDecoder.decode("").equals(action)
                && typeAlt.equals(type);
    }
}
