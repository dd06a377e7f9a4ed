package com.app.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.ui.activity.YXCSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booster.core.AppPrefs3;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Consent lives in AppPrefs3 and the splash reads it at start. Clearing it before each test
     * makes every test begin as a new user unless the test sets the flag itself.
     */
    @Before
    public void newUser() {
        AppPrefs3.setAgreed(false);
    }

    @Test
    public void newUserApprovesConsentAndReachesMain() {
        YXCSplashActivity splash = Robolectric.setupActivity(YXCSplashActivity.class);
        assertNotNull(splash.findViewById(R.id.welcome_btn_approve));
        // Before any click nothing is started, so the consent screen waits for the user.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.welcome_btn_approve).performClick();

        // Approving must record consent, start the main screen and finish the splash so that back
        // does not return to it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(YXCMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppPrefs3.isAgreed());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rejectFinishesWithoutConsent() {
        YXCSplashActivity splash = Robolectric.setupActivity(YXCSplashActivity.class);
        splash.findViewById(R.id.welcome_btn_not_approve).performClick();
        assertTrue(splash.isFinishing());
        // Rejecting closes the screen without starting anything and leaves consent unset.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!AppPrefs3.isAgreed());
    }

    @Test
    public void consentedUserGoesStraightToThePassedIntent() {
        AppPrefs3.setAgreed(true);
        // With consent already given, the splash forwards the wrapped intent. The target class
        // does not have to exist, because only the recorded start is checked.
        Intent inner = new Intent(Intent.ACTION_VIEW).setClassName("com.app.booster", "x.Target");
        Intent start = new Intent().putExtra("", inner);
        YXCSplashActivity splash = Robolectric.buildActivity(YXCSplashActivity.class, start).setup().get();
        assertEquals("x.Target", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
