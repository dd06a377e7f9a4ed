package com.app.booster.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

/** The see-through hint shown over the usage-access settings: which switch to turn on. A tap closes it. */
public class BoostGuideDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_guide_dialog);
        // A tap anywhere on the guide closes it, leaving the settings screen underneath.
        findViewById(R.id.guide_layout).setOnClickListener(v -> finish());
    }
}
