package com.app.booster.module.locker.pinview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** One dot per PIN digit; the entered ones are filled. */
public class IndicatorDots extends LinearLayout {
    private int pinLength;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPinLength(PinLockView.DEFAULT_PIN_LENGTH);
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        removeAllViews();
        // A 14dp dot with half-size margins. At density 3 that is a 42px dot with 21px on each
        // side.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, params);
        }
        // Every dot starts empty.
        updateDot(0);
    }

    /**
     * A length beyond pinLength fills every dot. The shapes are rebuilt on each call.
     */
    public void updateDot(int length) {
        for (int i = 0; i < pinLength; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(2, 0xFF4378F8);
            shape.setColor(i < length ? 0xFF4378F8 : 0x00000000);
            getChildAt(i).setBackground(shape);
        }
    }
}
