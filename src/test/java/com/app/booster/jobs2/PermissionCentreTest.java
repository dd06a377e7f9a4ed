package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.ui.activity.YXCPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionCentreTest {
    @Test
    public void storageRowRequestsTheMissingPermissions() {
        YXCPermissionActivity centre = Robolectric.setupActivity(YXCPermissionActivity.class);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.pr).getVisibility());
        centre.findViewById(R.id.title_storage).performClick();
        // Tapping the storage row requests the main screen's whole PERMISSIONS array, in the same
        // order.
        assertArrayEquals(YXCMainActivity.PERMISSIONS, shadowOf(centre).getLastRequestedPermission().requestedPermissions);
    }
}
