package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booster.core.AppPreferences;
import app.booster.core.RechargeLockActivity;

@RunWith(RobolectricTestRunner.class)
public class ChargingScreenTest {
    @Test
    public void powerConnectedOpensTheChargingScreenOnlyInAdMode() {
        Application app = RuntimeEnvironment.getApplication();
        // In the default mode, the power-connected broadcast starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // the mode FeedbackDialog's switch turns on
        AppPreferences.setLastVersionCode(0);
        AppPreferences.setLocked(false);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // After the mode switch, the same broadcast starts the charging screen.
        assertEquals(RechargeLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
