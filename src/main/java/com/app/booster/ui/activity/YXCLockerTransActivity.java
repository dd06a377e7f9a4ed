package com.app.booster.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.booster.core.PrefsManager;

/** Transparent trampoline of the app-lock actions: opens the lock intro or the verify screen, then closes. */
public class YXCLockerTransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or missing stored password means the lock is not set up, so the intro opens
        // instead of the verify screen.
        boolean noPassword = TextUtils.isEmpty(PrefsManager.getInstance().getStringValue());
        startActivity(new Intent(this, noPassword ? YXCLockSplashActivity.class : YXCLockVerifyActivity.class));
        finish();
    }
}
