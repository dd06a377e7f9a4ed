package com.app.booster.jobs2;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.booster.common.CommonJobService;
import com.app.booster.receiver.PackageChangeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageChangeTest {
    /**
     * Set by the listener. It stays null if the event never reaches the listener.
     */
    String removed;

    @Test
    public void removalReachesTheRegisteredListenerAndSchedulesTheJob() {
        PackageChangeReceiver.PackageChangeListener l = new PackageChangeReceiver.PackageChangeListener() {
            public void onPackageRemoved(Context c, String p, int uid) { removed = p; }
            public void onPackageAdded(Context c, String p, int uid) { }
            public void onPackageReplaced(Context c, String p, int uid) { }
        };
        PackageChangeReceiver.addListener(l);
        // actions are hidden (""), so the first branch, "removed", takes the event
        new PackageChangeReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("").setData(Uri.parse("package:com.example.gone")));
        assertEquals("com.example.gone", removed);
        // Besides notifying listeners, a removal schedules job id 1 for CommonJobService.
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(1);
        assertEquals(CommonJobService.class.getName(), job.getService().getClassName());
    }
}
