package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashSet;

import app.booster.core.ActivityLockSplashBinding;
import app.booster.core.PrefsManager;

/** App lock intro, shown while no password is set: pick apps to lock, then set the password. */
public class YXCLockSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLockSplashBinding binding = ActivityLockSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerBar.backButton.setOnClickListener(v -> finish());
        // Starts with nothing checked and no toggle callback. The picks stay in adapter.checked
        // until the button is pressed.
        LockAppAdapter adapter = new LockAppAdapter(this, new HashSet<>(), null);
        binding.whiteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.whiteRecyclerView.setAdapter(adapter);
        binding.lockOpenButton.setOnClickListener(v -> {
            // The picked apps are stored before any password exists. Finishing keeps back from
            // returning to the intro.
            for (String pkg : adapter.checked) PrefsManager.saveCurrentTime(this, pkg);
            startActivity(new Intent(this, YXCLockSetActivity.class));
            finish();
        });
    }
}
