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
import com.app.booster.ui.activity.YXCBatterySaverActivity;
import com.app.booster.ui.activity.YXCCpuCoolActivity;
import com.app.booster.ui.activity.YXCLockSplashActivity;
import com.app.booster.ui.activity.YXCMainActivity;
import com.app.booster.ui.activity.YXCMenuActivity;
import com.app.booster.ui.activity.YXCPermissionActivity;
import com.app.booster.ui.activity.YXCScanAntivirusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.booster.core.AppManagerActivity;
import app.booster.core.BoostResultActivity;
import app.booster.core.ExitActivity;
import app.booster.core.FeedbackDialog;
import app.booster.core.HomeFragment;
import app.booster.core.JunkCleanActivity;
import app.booster.core.MeFragment;
import app.booster.core.NotificationCleanActivity;
import app.booster.core.OptimizeActivity;
import app.booster.core.PictureBackupActivity;
import app.booster.core.SecurityScanActivity;
import app.booster.core.ShortVideoCleanActivity;
import app.booster.core.SimilarImageActivity;
import app.booster.core.WxCleanActivity;

/** The main screen: its home page as the launcher opens it, the Me page, the drawer and the exit. */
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
    public void launcherStartOpensTheHomePageWhoseTilesStartTheirJobs() {
        main = Robolectric.buildActivity(YXCMainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isVisible()));
        // the event icon shows only once an event is saved; its tap reads that event
        assertEquals(View.GONE, main.findViewById(R.id.iv_event).getVisibility());
        Object[][] tiles = {{R.id.iv_home_clean_circle, JunkCleanActivity.class}, {R.id.cl_wechat_clean, WxCleanActivity.class},
                {R.id.cl_short_video_clean, ShortVideoCleanActivity.class},
                {R.id.ll_phone_boost, BoostResultActivity.class}, {R.id.ll_phone_cool, YXCCpuCoolActivity.class},
                {R.id.ll_battery_saver, YXCBatterySaverActivity.class}, {R.id.ll_apps_manager, AppManagerActivity.class},
                {R.id.ll_notification_clean, NotificationCleanActivity.class}, {R.id.ll_image_recovery, PictureBackupActivity.class},
                {R.id.ll_image_similar, SimilarImageActivity.class}, {R.id.ll_virus_kill, YXCScanAntivirusActivity.class},
                {R.id.ll_network_detect, SecurityScanActivity.class}, {R.id.permission_tips, YXCPermissionActivity.class}};
        for (Object[] tile : tiles) {
            assertEquals(((Class<?>) tile[1]).getName(), startedBy((Integer) tile[0]));
        }
        // the lock's first screen depends on whether a lock is set already (PrefsManager keeps it for the process)
        assertTrue(startedBy(R.id.cl_app_lock).startsWith(YXCLockSplashActivity.class.getPackage().getName() + ".YXCLock"));
    }

    @Test
    public void pagesShownAgainOrRestoredAreNotAddedTwice() {
        main = Robolectric.buildActivity(YXCMainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.main_tab_bar);
        tabs.getChildAt(2).performClick();
        tabs.getChildAt(0).performClick();
        assertEquals(1, shadowOf(main.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof HomeFragment.BatteryLevelReceiver).count());

        YXCMainActivity restored = Robolectric.buildActivity(YXCMainActivity.class, new Intent().putExtra("", 2)).setup().recreate().get();
        assertEquals(1, restored.getSupportFragmentManager().getFragments().stream().filter(f -> f.isVisible()).count());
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
