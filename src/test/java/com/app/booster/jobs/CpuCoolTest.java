package com.app.booster.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCCpuCoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.booster.core.ResultFragment;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolTest {
    @Test
    public void coolsUserAppsThenShowsTheResult() throws Exception {
        // Exactly one user app is installed, and that matches the count of 1 that the result text
        // below expects.
        AppManagerTest.installGame();
        YXCCpuCoolActivity a = Robolectric.buildActivity(YXCCpuCoolActivity.class, new Intent().putExtra("", "")).setup().get();
        // The cooling runs asynchronously, so this waits until the result fragment is attached.
        for (int i = 0; i < 30 && a.getSupportFragmentManager().findFragmentById(R.id.result_container) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.result_container) instanceof ResultFragment);
        assertEquals(a.getString(R.string.cpu_cool_result, 1), ((TextView) a.findViewById(R.id.tip_text)).getText().toString());
    }
}
