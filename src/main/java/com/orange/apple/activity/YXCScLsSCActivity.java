package com.orange.apple.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.booster.core.LockScreenFragment;

/** Lock-screen saver page: shows LockScreenFragment over the keyguard. */
public class YXCScLsSCActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SHOW_WHEN_LOCKED covers releases before O_MR1. From O_MR1 on, setShowWhenLocked is
        // the supported call, so both are applied.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true);
        // On recreation the fragment manager restores LockScreenFragment itself, and replacing it
        // again would discard the restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LockScreenFragment()).commit();
        }
    }
}
