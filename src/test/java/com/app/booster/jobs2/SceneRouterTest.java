package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.xyz.dom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booster.core.AdHostActivity;
import app.booster.core.EmptySceneAdActivity;
import app.booster.core.OpenResultFragment;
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
        assertTrue((popup.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("", popup.getStringExtra(""));
    }

    @Test
    public void resultHostShowsTheResultPageAndLeavesWhenItsAdFails() {
        AdHostActivity host = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OpenResultFragment);
        // with the ad flag (its key is "" too) the interstitial path runs, and the ad stand-in has no ad
        host = Robolectric.buildActivity(AdHostActivity.class, new Intent().putExtra("", true)).setup().get();
        assertTrue(host.isFinishing());
    }
}
