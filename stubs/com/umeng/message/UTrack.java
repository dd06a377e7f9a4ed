// Stand-in for Umeng's push SDK (served on Maven Central, but its classes carry no stack maps and fail the JVM's verifier under Robolectric): tracks what the user did with a message; there is no server, so it logs.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;
    private boolean clearPrevMessage;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clear) {
        clearPrevMessage = clear;
    }

    public void trackMsgClick(UMessage message) {
        UMConfigure.log("click " + message.title);
    }

    public void trackMsgDismissed(UMessage message) {
        UMConfigure.log("dismiss " + (message == null ? null : message.title));
    }
}
