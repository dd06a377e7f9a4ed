package com.app.booster.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCBatterySaverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.booster.core.ResultFragment;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {
    @Test
    public void stopsDrainingAppsThenShowsTheBatteryResult() throws Exception {
        YXCBatterySaverActivity a = Robolectric.buildActivity(YXCBatterySaverActivity.class, new Intent().putExtra("", "")).setup().get();
        // The result fragment is attached after the saving steps. This polls for it for up to
        // about 3 s of real time.
        for (int i = 0; i < 30 && a.getSupportFragmentManager().findFragmentById(R.id.result_container) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(a.getString(R.string.battery_saver), ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        // Only the end of the tip text is fixed; the text before it is not checked.
        assertTrue(((TextView) a.findViewById(R.id.tip_text)).getText().toString().endsWith("power-draining apps stopped"));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.result_container) instanceof ResultFragment);
    }
}
