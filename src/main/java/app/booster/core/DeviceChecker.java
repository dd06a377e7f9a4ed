package app.booster.core;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/** Devices whose navigation keys are on screen (no hardware back/home key), which the lock screen may hide. */
public class DeviceChecker {
    public static boolean isSupportedDevice() {
        // True when either key is missing.
        return !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK) || !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
    }
}
