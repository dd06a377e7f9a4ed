package com.app.booster.ui.activity;

import com.app.booster.R;

/** Battery saver: stops the background user apps that drain the battery, the same way as the CPU cooler. */
public class YXCBatterySaverActivity extends YXCCpuCoolActivity {

    /**
     * Only the title, result text and icon differ. The stopping itself is YXCCpuCoolActivity's.
     */
    @Override
    protected int getTitleRes() {
        return R.string.battery_saver;
    }

    @Override
    protected int getResultRes() {
        return R.string.battery_saver_result;
    }

    @Override
    protected int getIconRes() {
        return R.drawable.icon_resultpage_superpower_saving;
    }
}
