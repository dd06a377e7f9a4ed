package com.app.booster.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.BuildConfig;
import com.app.booster.R;

import app.booster.core.HeaderBarBinding;
import app.booster.core.PrivacyPolicyActivity;
import app.booster.core.SettingMenuItemBinding;

/** About: the app's version and the rows that open the privacy policy and the user agreement. */
public class YXCAboutActivity extends AppCompatActivity {
    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // attachToParent is true, so the header is the first child of root, above the version and
        // the rows.
        HeaderBarBinding header = HeaderBarBinding.inflate(getLayoutInflater(), root, true);
        header.titleText.setText(R.string.about);
        header.backButton.setOnClickListener(v -> finish());
        TextView version = new TextView(this);
        // The version name comes from app.booster.core's BuildConfig, while the URLs below come
        // from com.app.booster's.
        version.setText(getString(R.string.app_version, app.booster.core.BuildConfig.VERSION_NAME));
        root.addView(version);
        addRow(R.string.privacy_policy, BuildConfig.PRIVACY_POLICY_URL);
        addRow(R.string.user_agreement, BuildConfig.USER_AGREEMENT_URL);
    }

    private void addRow(int title, String url) {
        // Each row is inflated into its own FrameLayout, so the rows stack in root in call order.
        FrameLayout frame = new FrameLayout(this);
        root.addView(frame);
        SettingMenuItemBinding row = SettingMenuItemBinding.inflate(getLayoutInflater(), frame);
        row.settingItemText.setText(title);
        // The row's title is reused as the title of the page it opens.
        row.getRoot().setOnClickListener(v -> PrivacyPolicyActivity.startWithTitle(this, url, getString(title), null));
    }
}
