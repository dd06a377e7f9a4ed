package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;
import com.app.booster.utils.AppTaskUtils;
import com.app.booster.utils.SettingsPermissionHelper;

import app.booster.core.BoostPermissionBottomBinding;
import app.booster.core.PermissionUtils;

/** Permission centre: the permissions the home badge checks, each with its state; tapping one grants it. */
public class YXCPermissionActivity extends AppCompatActivity {
    private static final int REQUEST_CODE = 103;
    private BoostPermissionBottomBinding binding;
    private TextView[] titles;
    private ImageView[] icons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoostPermissionBottomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.permissionTitle.setText(R.string.permission_center);
        binding.tvTips.setVisibility(View.GONE);
        binding.pr.setText(R.string.to_setting);
        titles = new TextView[]{binding.titleStorage, binding.titleUsagestats, binding.titleSafe};
        icons = new ImageView[]{binding.iconPermissionStorage, binding.iconPermissionUsagestats, binding.iconSafe};
        int[] names = {R.string.permission_tip_storage, R.string.permission_usage_access, R.string.permission_accessibility};
        for (int i = 0; i < titles.length; i++) {
            final int row = i;
            titles[i].setText(names[i]);
            titles[i].setOnClickListener(v -> grant(row));
        }
        binding.pr.setOnClickListener(v -> {
            for (int i = 0; i < titles.length; i++) {
                if (!isGranted(i)) {
                    grant(i);
                    return;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        int missing = 0;
        for (int i = 0; i < icons.length; i++) {
            boolean granted = isGranted(i);
            icons[i].setImageResource(granted ? R.drawable.ic_cb_on : R.drawable.ic_cb_off);
            if (!granted) missing++;
        }
        binding.permissionMessage.setText(getString(R.string.permission_missing_count, missing));
        binding.pr.setVisibility(missing == 0 ? View.GONE : View.VISIBLE);
    }

    private boolean isGranted(int row) {
        if (row == 0) return PermissionUtils.hasPermissions(this, YXCMainActivity.PERMISSIONS);
        if (row == 1) return AppTaskUtils.hasUsageStatsPermission(this);
        return AppTaskUtils.isAccessibilityServiceEnabled(this);
    }

    private void grant(int row) {
        if (isGranted(row)) return;
        if (row == 0) {
            PermissionUtils.requestPermissions(this, REQUEST_CODE, YXCMainActivity.PERMISSIONS);
        } else if (row == 1) {
            SettingsPermissionHelper.startPermissionForResult(this, SettingsPermissionHelper.TYPE_USAGE_STATS, REQUEST_CODE);
        } else {
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        }
    }
}
