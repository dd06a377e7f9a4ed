package com.app.booster.common;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.app.booster.receiver.PackageChangeReceiver;

import app.booster.core.StringDecoder;

/** Android 8+: the job PackageChangeReceiver schedules; runs the same handler as CommonIntentService. */
public class CommonJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters params) {
        final Intent intent = params.getTransientExtras().getParcelable(StringDecoder.decode(""));
        // Without the intent extra, the job ends at once with no work.
        if (intent == null) return false;
        // The handler runs on its own thread. Returning true keeps the job alive until
        // jobFinished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PackageChangeReceiver.handlePackageEvent(CommonJobService.this, intent);
                jobFinished(params, false);
            }
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a stopped job is not rescheduled.
        return false;
    }
}
