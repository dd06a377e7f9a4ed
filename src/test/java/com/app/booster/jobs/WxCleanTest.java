package com.app.booster.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.booster.core.WxCleanActivity;

@RunWith(RobolectricTestRunner.class)
public class WxCleanTest {
    private static void runUntil(java.util.function.BooleanSupplier done) throws Exception {
        // Polls up to 100 times, with 50 ms of real time and 500 ms of looper time each, until
        // done holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }
    }

    @Test
    public void scansWeChatFilesAndCleansTheCheckedOnes() throws Exception {
        // The scan is expected to find files under this 32-character folder in external storage.
        File user = new File(Environment.getExternalStorageDirectory(), "0123456789abcdef0123456789abcdef");
        user.mkdirs();
        File junk = new File(user, "wx.jpg");
        try (FileOutputStream out = new FileOutputStream(junk)) { out.write(new byte[4096]); }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        WxCleanActivity a = Robolectric.buildActivity(WxCleanActivity.class, new Intent().putExtra("", "")).setup().get();
        // The scan animation hides when scanning ends, and the main layout then shows.
        runUntil(() -> !a.findViewById(R.id.cl_animation).isShown());
        assertTrue(a.findViewById(R.id.layout_main).isShown() && !a.findViewById(R.id.cl_animation).isShown());
        a.findViewById(R.id.bt_clean).performClick();
        // Cleaning runs in the background, so the test waits until the checked file is deleted.
        runUntil(() -> !junk.exists());
        assertFalse(junk.exists());
    }
}
