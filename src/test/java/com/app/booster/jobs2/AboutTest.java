package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booster.core.PrivacyPolicyActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void privacyRowOpensThePolicyPage() {
        YXCAboutActivity about = Robolectric.setupActivity(YXCAboutActivity.class);
        // The privacy row is the third child of the layout's root. Reordering that layout breaks
        // this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(2).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        // The page is started from the exact intent that the row sent.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        // url, title and flag all go under key "", so only the page itself can be checked
        assertFalse(page.isFinishing());
        assertNotNull(page.findViewById(R.id.web_view));
    }
}
