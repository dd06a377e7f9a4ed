package com.app.booster.ui.similar_image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Built in code, with no layout file: a spinner, with a message line below it, centred vertically.
 */
public class DXLoadingInside extends LinearLayout {
    private final TextView message;

    public DXLoadingInside(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        message = new TextView(context);
        addView(message);
    }

    public void setMessage(int resId) {
        message.setText(resId);
    }
}
