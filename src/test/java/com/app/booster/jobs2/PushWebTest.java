package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booster.core.PushWebActivity;

@RunWith(RobolectricTestRunner.class)
public class PushWebTest {
    @Test
    public void backFromThePushPageOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PushWebActivity.openPage(app, "news", "https://example.com/");
        Intent open = shadowOf(app).getNextStartedActivity();
        PushWebActivity page = Robolectric.buildActivity(PushWebActivity.class, open).setup().get();
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(YXCMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals(1, main.getIntExtra("", 0));
    }
}
