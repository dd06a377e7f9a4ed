package com.app.booster.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.GridView;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.booster.core.BoostResultActivity;
import app.booster.core.ResultFragment;

@RunWith(RobolectricTestRunner.class)
public class MemoryBoostTest {
    @Test
    public void boostStopsTheListedAppsThenShowsTheResult() throws Exception {
        PackageInfo game = AppManagerTest.installGame();
        // Notifies the app of the new package so that the boost list includes it.
        AppTaskUtils.notifyPackageChanged(game.packageName);
        BoostResultActivity boost = Robolectric.buildActivity(BoostResultActivity.class, new Intent()).setup().get();
        GridView icons = boost.findViewById(R.id.appicon_grid);
        // Icons load in the background. Each round advances the looper by 1 s, for up to 50
        // rounds.
        for (int i = 0; i < 50 && icons.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(1, icons.getChildCount());
        // Robolectric's default graphics draw no children, so the icons' layout animation is ended here
        icons.getLayoutAnimationListener().onAnimationEnd(icons.getLayoutAnimation().getAnimation());
        // Once the animation has ended, the delayed stop and result steps can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The shadow records the package passed to killBackgroundProcesses, so this shows the
        // listed app was stopped.
        assertEquals(game.packageName, shadowOf(boost.getSystemService(ActivityManager.class)).getBackgroundPackage());
        assertTrue(boost.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ResultFragment));
    }
}
