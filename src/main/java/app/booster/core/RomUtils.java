package app.booster.core;

import android.text.TextUtils;

/** Which vendor system the device runs. */
public class RomUtils {
    public static boolean isMiui() {
        try {
            // Any failure reading the property counts as not MIUI.
            return !TextUtils.isEmpty(LogConfig.getProperty("ro.miui.ui.version.name"));
        } catch (Exception e) {
            return false;
        }
    }
}
