package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Centred text for an empty state. setMessage takes a string resource id.
 */
public class DXEmptyView extends AppCompatTextView {

    public DXEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setMessage(int resId) {
        setText(resId);
    }
}
