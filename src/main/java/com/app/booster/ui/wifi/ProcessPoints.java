package com.app.booster.ui.wifi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 一排圆点，在给定时间内依次点亮 */
public class ProcessPoints extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public ProcessPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * progress goes from 0 to 1 over durationMs, redrawing on each frame.
     */
    public void startProgress(int durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into COUNT equal cells with a point centred in each. The radius is a
        // quarter of the smaller of cell width and height, e.g. 500x40 gives step 100 and radius
        // 10.
        float step = getWidth() / (float) COUNT;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < COUNT; i++) {
            // Point i is lit once progress*COUNT exceeds i. At 0.5 that is 2.5, so points 0 to 2
            // are white and the rest are white at 0x66 alpha. At 0 none are lit.
            paint.setColor(i < progress * COUNT ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
