package com.app.booster.jobs2;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.app.booster.ui.activity.YXCMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booster.core.FeatureGate;

/**
 * Depth-first in child order; null when no CompoundButton lies at or below v. The test takes the
 * first one as the clean switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static CompoundButton firstSwitch(View v) {
        if (v instanceof CompoundButton) return (CompoundButton) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            CompoundButton b = firstSwitch(((ViewGroup) v).getChildAt(i));
            if (b != null) return b;
        }
        return null;
    }

    @Test
    public void cleanSwitchOffIsReadByTheCleanScene() {
        YXCMenuActivity menu = Robolectric.setupActivity(YXCMenuActivity.class);
        CompoundButton clean = firstSwitch(menu.getWindow().getDecorView());
        assertTrue(clean.isChecked());
        assertNotNull(FeatureGate.getStorageValue());
        clean.performClick();
        assertNull(FeatureGate.getStorageValue());
        // A fresh activity must show the switch off, so the state outlives the first instance.
        assertFalse(firstSwitch(Robolectric.setupActivity(YXCMenuActivity.class).getWindow().getDecorView()).isChecked());
    }
}
