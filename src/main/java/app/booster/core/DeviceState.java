package app.booster.core;

import android.content.Context;
import android.media.AudioManager;

/** Whether a phone or VoIP call is going on. */
public class DeviceState {
    public static boolean isInCall(Context context) {
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return false;
        int mode = am.getMode();
        // MODE_IN_COMMUNICATION covers VoIP calls. A ringing phone counts as not in a call.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }
}
