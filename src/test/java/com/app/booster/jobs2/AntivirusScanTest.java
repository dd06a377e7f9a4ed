package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.app.booster.ui.activity.YXCScanAntivirusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booster.core.ScanAntivirusRiskBase;

@RunWith(RobolectricTestRunner.class)
public class AntivirusScanTest {
    @Test
    public void debuggableAppIsReportedAsARisk() throws Exception {
        PackageInfo bad = new PackageInfo();
        bad.packageName = "com.example.tampered";
        bad.applicationInfo = new ApplicationInfo();
        bad.applicationInfo.packageName = bad.packageName;
        // An installed app carrying FLAG_DEBUGGABLE is what the scan must report as a risk.
        bad.applicationInfo.flags = ApplicationInfo.FLAG_DEBUGGABLE;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bad);
        YXCScanAntivirusActivity scan = Robolectric.setupActivity(YXCScanAntivirusActivity.class);
        Intent next = null;
        // The scan runs off the main thread. This idles the looper every 50 ms, up to 100 times,
        // until a screen is started.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(scan).getNextStartedActivity();
        }
        assertEquals(ScanAntivirusRiskBase.class.getName(), next.getComponent().getClassName());
        // After finding a risk, the scan screen hands over to the risk page and closes.
        assertTrue(scan.isFinishing());
    }
}
