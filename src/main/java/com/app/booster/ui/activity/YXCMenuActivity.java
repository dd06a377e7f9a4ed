package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import app.booster.core.AdConfig;
import app.booster.core.HeaderBarBinding;
import app.booster.core.SettingMenuItemBinding;
import app.booster.core.SettingsItemBinding;

/** Settings: the per-scene switches (stored in AdConfig, where the scenes read them) and the menu rows. */
public class YXCMenuActivity extends AppCompatActivity {
    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        HeaderBarBinding header = HeaderBarBinding.inflate(getLayoutInflater(), root, true);
        header.titleText.setText(R.string.setting);
        header.backButton.setOnClickListener(v -> finish());
        // Each switch writes straight to AdConfig when toggled; there is no separate save step.
        AdConfig config = AdConfig.getInstance();
        addSwitch(R.string.title_clean, config.isCleanEnabled(), (b, on) -> config.setCleanEnabled(on));
        addSwitch(R.string.title_speed_up, config.isSpeedUpEnabled(), (b, on) -> config.setSpeedUpEnabled(on));
        addSwitch(R.string.title_add_pack, config.isAddPackEnabled(), (b, on) -> config.setAddPackEnabled(on));
        addSwitch(R.string.title_del_pack, config.isDelPackEnabled(), (b, on) -> config.setDelPackEnabled(on));
        addSwitch(R.string.title_wifi, config.isWifiEnabled(), (b, on) -> config.setWifiEnabled(on));
        addRow(R.string.about, YXCAboutActivity.class);
    }

    private void addSwitch(int title, boolean on, CompoundButton.OnCheckedChangeListener listener) {
        SettingsItemBinding row = SettingsItemBinding.inflate(getLayoutInflater(), root, true);
        row.title.setText(title);
        row.desc.setVisibility(View.GONE);
        // The switch shows no text of its own, because the row title labels it.
        row.btnSwitch.setText(null);
        // setChecked runs before the listener is attached, so setting the initial state does not
        // write back to AdConfig.
        row.btnSwitch.setChecked(on);
        row.btnSwitch.setOnCheckedChangeListener(listener);
    }

    private void addRow(int title, Class<?> target) {
        // Each menu row sits in its own frame, which is added to root before the row is inflated
        // into it.
        FrameLayout frame = new FrameLayout(this);
        root.addView(frame);
        SettingMenuItemBinding row = SettingMenuItemBinding.inflate(getLayoutInflater(), frame);
        row.settingItemText.setText(title);
        row.getRoot().setOnClickListener(v -> startActivity(new Intent(this, target)));
    }
}
