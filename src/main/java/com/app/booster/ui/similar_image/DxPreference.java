package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A plain SwitchCompat under its own name. It adds no behaviour.
 */
public class DxPreference extends SwitchCompat {

    public DxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
