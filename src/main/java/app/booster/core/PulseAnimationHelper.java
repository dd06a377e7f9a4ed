package app.booster.core;

import android.animation.ValueAnimator;
import android.view.View;

public class PulseAnimationHelper {

    private ValueAnimator animator;

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void startPulse(View targetView) {
        if (targetView == null)
            return;

        animator = ValueAnimator.ofFloat(1F, 1.1F, 1F, 1.1F, 1F, 1F, 1F);
        animator.setDuration(1800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                targetView.setScaleX(scale);
                targetView.setScaleY(scale);
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
