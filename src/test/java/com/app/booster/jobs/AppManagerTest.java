package com.app.booster.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.booster.core.AppManagerActivity;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    /** Installs a user app, "com.example.game", on the test phone. */
    static PackageInfo installGame() {
        // flags stay 0, so the app does not carry FLAG_SYSTEM.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.name = "Game";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        return game;
    }

    @Test
    public void listsInstalledAppAndUninstallsTheCheckedOne() throws Exception {
        installGame();
        AppManagerActivity a = Robolectric.buildActivity(AppManagerActivity.class, new Intent()).setup().get();
        ListView list = a.findViewById(R.id.all_apps_list);
        // The list fills asynchronously. Each of up to 30 rounds sleeps 100 ms for background
        // threads, then runs 200 ms of queued main-looper work.
        for (int i = 0; i < 30 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The ListView has no child views until it is laid out. populateItems builds them so that
        // getChildAt(0) exists.
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.switch_compat)).setChecked(true);
        // Lets the check-change handling settle before the uninstall button reads the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.uninstall_apps).performClick();
        Intent uninstall = shadowOf(a).getNextStartedActivity();
        // The uninstall intent carries the bare package name as its data.
        assertEquals("com.example.game", uninstall.getData().toString());
    }
}
