package app.booster.core;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public class PulseAnimationHelper2 {
    private ValueAnimator animator;
    private float[] scaleValues = new float[]{1.0f, 0.7f, 1.0f};

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }


    public void finishAnimation() {
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }


    public void endAnimation() {
        if (animator != null) {
            animator.end();
        }
    }


    public void startPulse(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        if (animator == null) {
            animator = ValueAnimator.ofFloat(scaleValues);
            animator.setDuration(250L);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float scale = (float) animation.getAnimatedValue();
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                }
            });
        }
        animator.start();
    }
}
