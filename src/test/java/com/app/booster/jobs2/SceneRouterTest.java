package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booster.core.EmptySceneAdActivity;
import app.booster.core.OrderRouter;

@RunWith(RobolectricTestRunner.class)
public class SceneRouterTest {
    @Test
    public void sceneKeyStartsItsPopupFromTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        // all scene keys are "" here, so the last route put (EmptySceneAdActivity) answers every key
        OrderRouter.launch(app, "");
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(EmptySceneAdActivity.class.getName(), popup.getComponent().getClassName());
        // The popup is started from the application context, and outside an activity a start needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((popup.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("", popup.getStringExtra(""));
    }
}
