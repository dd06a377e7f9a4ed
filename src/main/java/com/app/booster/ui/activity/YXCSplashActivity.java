package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.BuildConfig;
import com.app.booster.R;

import app.booster.core.AppPrefs3;
import app.booster.core.PrivacyPolicyActivity;
import app.booster.core.StringDecoder;
import app.booster.core.WelcomeBinding;

/** The launcher: asks a new user for privacy consent, then opens the screen it was started for. */
public class YXCSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A user who already agreed skips the consent layout entirely.
        if (AppPrefs3.isAgreed()) {
            goOn();
            return;
        }
        WelcomeBinding binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.approveButton.setOnClickListener(v -> {
            // Consent is stored before moving on, so the next launch goes straight through.
            AppPrefs3.setAgreed(true);
            goOn();
        });
        // Rejecting only closes the screen. Consent stays unset and is asked for again on the next
        // launch.
        binding.rejectButton.setOnClickListener(v -> finish());
        binding.privacyText.setOnClickListener(v -> PrivacyPolicyActivity.startWithTitle(this,
                BuildConfig.PRIVACY_POLICY_URL, getString(R.string.privacy_policy), null));
        binding.concealText.setOnClickListener(v -> PrivacyPolicyActivity.startWithTitle(this,
                BuildConfig.USER_AGREEMENT_URL, getString(R.string.user_agreement), null));
    }

    private void goOn() {
        // An Intent passed in as an extra is opened in place of the main screen, so other entry
        // points can route through consent first.
        Intent next = getIntent().getParcelableExtra(StringDecoder.decode(""));
        startActivity(next != null ? next : new Intent(this, YXCMainActivity.class));
        finish();
    }
}
