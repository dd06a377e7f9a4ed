package com.app.booster.common;

import android.app.IntentService;
import android.content.Intent;

import com.app.booster.receiver.PackageChangeReceiver;

import app.booster.core.AppConfig3;

/** Handles a package added / removed / replaced event off the main thread (before Android 8). */
public class CommonIntentService extends IntentService {
    public CommonIntentService() {
        // The name labels the worker thread that runs onHandleIntent.
        super("CommonIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only the package-event action is handled; a null intent or any other action is ignored.
        if (intent != null && AppConfig3.ACTION_PACKAGE_EVENT.equals(intent.getAction())) {
            PackageChangeReceiver.handlePackageEvent(this, intent);
        }
    }
}
