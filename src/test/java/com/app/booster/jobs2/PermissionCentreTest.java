package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.ui.activity.YXCPermissionActivity;
import com.app.booster.utils.SettingsPermissionHelper;
import com.app.booster.utils.SettingsPermissionHelper.PermissionRelayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionCentreTest {
    @Test
    public void storageRowRequestsTheMissingPermissions() {
        YXCPermissionActivity centre = Robolectric.setupActivity(YXCPermissionActivity.class);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.pr).getVisibility());
        centre.findViewById(R.id.title_storage).performClick();
        assertArrayEquals(YXCMainActivity.PERMISSIONS, shadowOf(centre).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void accessibilityRowOpensTheAccessibilitySettings() {
        YXCPermissionActivity centre = Robolectric.setupActivity(YXCPermissionActivity.class);
        centre.findViewById(R.id.title_safe).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(centre).getNextStartedActivity().getAction());
    }

    @Test
    public void relayNoticesTheGrantedOverlayAndReadsTheIntentItIsRelaunchedWith() throws InterruptedException {
        ActivityController<PermissionRelayActivity> controller = Robolectric.buildActivity(PermissionRelayActivity.class).setup();
        PermissionRelayActivity relay = controller.get();
        ShadowSettings.setCanDrawOverlays(true);
        PermissionRelayActivity.PermissionPollThread poll = new PermissionRelayActivity.PermissionPollThread(relay, SettingsPermissionHelper.TYPE_OVERLAY);
        poll.start();
        poll.join(5000);
        boolean stillPolling = poll.isAlive();
        poll.requestStop();
        assertFalse(stillPolling);
        Intent relaunch = shadowOf(relay).getNextStartedActivity();
        assertEquals(PermissionRelayActivity.class.getName(), relaunch.getComponent().getClassName());

        controller.newIntent(relaunch);
        assertSame(relaunch, relay.getIntent());
    }
}
