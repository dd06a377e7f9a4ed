package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.app.booster.common.CommonJobService;
import com.app.booster.receiver.PackageChangeReceiver;
import com.xyz.dom.bean.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booster.core.PackageChangeReceiver2;

@RunWith(RobolectricTestRunner.class)
public class PackageChangeTest {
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
        JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(1);
        assertEquals(CommonJobService.class.getName(), job.getService().getClassName());
    }

    @Test
    public void addedPackageOpensItsDialogOnlyWhenItsInfoIsFound() {
        Application app = RuntimeEnvironment.getApplication();
        new PackageChangeReceiver2().onReceive(app, new Intent("").setData(Uri.parse("package:com.example.unknown")));
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo added = new PackageInfo();
        added.packageName = "com.example.added";
        added.applicationInfo = new ApplicationInfo();
        added.applicationInfo.packageName = added.packageName;
        shadowOf(app.getPackageManager()).installPackage(added);
        new PackageChangeReceiver2().onReceive(app, new Intent("").setData(Uri.parse("package:com.example.added")));
        AppInfo shown = shadowOf(app).getNextStartedActivity().getParcelableExtra("");
        assertEquals("com.example.added", shown.packageName);
    }
}
