package com.app.booster.ui.wifi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** 按时间自动前进的进度条，finishProgress 直接到 100% */
public class DuProgressBar extends ProgressBar {
    private ValueAnimator animator;

    public DuProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attr makes this a bar rather than a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /**
     * Runs 0 to 99 over durationMs and stops short of full; only finishProgress shows 100. A new
     * start cancels the running animation first.
     */
    public void startProgress(long durationMs) {
        stop();
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> setProgress((int) a.getAnimatedValue()));
        animator.start();
    }

    public void finishProgress() {
        stop();
        setProgress(100);
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
