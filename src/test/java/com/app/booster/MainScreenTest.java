package com.app.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.app.booster.ui.activity.YXCAboutActivity;
import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.ui.activity.YXCMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.booster.core.ExitActivity;
import app.booster.core.FeedbackDialog;
import app.booster.core.MeFragment;
import app.booster.core.OptimizeActivity;

/** The main screen opened on its Me page (the home page's start needs a hidden system-service name). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private YXCMainActivity main;

    @Before
    public void openMePage() {
        main = Robolectric.buildActivity(YXCMainActivity.class, new Intent().putExtra("", 2)).setup().get();
    }

    private String startedBy(int id) {
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void meRowsAndDrawerRowsStartTheirScreens() {
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.main_tab_bar)).getChildCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment && f.isVisible()));
        assertEquals(OptimizeActivity.class.getName(), startedBy(R.id.my_device_status));
        assertEquals(YXCMenuActivity.class.getName(), startedBy(R.id.setting_btn));
        assertEquals(YXCAboutActivity.class.getName(), startedBy(R.id.about_btn));

        main.drawerLayout.openDrawer(Gravity.START);
        assertEquals(OptimizeActivity.class.getName(), startedBy(R.id.ll_drawer_phone_info));
        assertEquals(YXCMenuActivity.class.getName(), startedBy(R.id.ll_drawer_setting));
        assertEquals(YXCAboutActivity.class.getName(), startedBy(R.id.ll_drawer_about));
        main.findViewById(R.id.ll_drawer_feed_back).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
    }

    @Test
    public void backAsksBeforeLeavingThroughTheExitPage() {
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.bt_ok).performClick();
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
