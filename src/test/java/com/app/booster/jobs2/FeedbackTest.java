package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.booster.core.FeedbackDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void secretInputSwitchesModeAndRestartsMain() {
        YXCMainActivity main = Robolectric.buildActivity(YXCMainActivity.class, new Intent().putExtra("", 2)).setup().get();
        main.findViewById(R.id.ll_drawer_feed_back).performClick();
        FeedbackDialog dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        // The mode is read before submitting, because the submit flips it rather than setting a
        // fixed value.
        boolean adMode = BoostApplication.shouldShowAd();
        // hidden account/password are "" here, so empty inputs are the secret pair
        dialog.findViewById(R.id.tx_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!adMode, BoostApplication.shouldShowAd());
        // A mode switch closes the dialog and restarts the main screen through the application
        // context.
        assertFalse(dialog.isShowing());
        Intent restart = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(YXCMainActivity.class.getName(), restart.getComponent().getClassName());
    }
}
