package app.booster.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.Arrays;

public final class SpinnerDrawable extends BaseSpinnerDrawable<ObjectAnimator> {

    private static final int SPIN_DURATION_MS = 333;
    private static final int ARC_DURATION_MS = 667;

    @NonNull
    private final SpinnerSpec spec;
    private int colorIndex = 1;
    @Nullable
    private ObjectAnimator animator;
    private FastOutSlowInInterpolator interpolator;
    private boolean arcStartPending;

    private float fraction;

    private static final Property<SpinnerDrawable, Float> ANIMATION_FRACTION_PROPERTY =
            new Property<SpinnerDrawable, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(SpinnerDrawable spinnerDrawable) {
                    return SpinnerDrawable.getAnimationFraction(spinnerDrawable);
                }

                @Override
                public void set(SpinnerDrawable spinnerDrawable, Float fraction) {
                    spinnerDrawable.setFraction(fraction);
                }
            };

    public SpinnerDrawable(@NonNull SpinnerSpecBuilder spinnerSpec) {
        super(3);
        spec = spinnerSpec;
        interpolator = new FastOutSlowInInterpolator();
    }

    public static int getColorIndex(SpinnerDrawable object) {
        return object.colorIndex;
    }

    public static int setColorIndex(SpinnerDrawable object, int value) {
        object.colorIndex = value;
        return value;
    }

    public static SpinnerSpec getSpec(SpinnerDrawable object) {
        return object.spec;
    }

    public static boolean setArcStartPending(SpinnerDrawable object, boolean value) {
        object.arcStartPending = value;
        return value;
    }

    public static float getAnimationFraction(SpinnerDrawable spinnerDrawable) {
        return spinnerDrawable.getFraction();
    }


    private float getFraction() {
        return fraction;
    }

    private void ensureAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0f, 1f);
            animator.setDuration(SPIN_DURATION_MS);
            animator.setInterpolator(null);
            animator.setRepeatCount(ObjectAnimator.INFINITE);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);

                    // Each time a spin completes, update the colors.
                    colorIndex = (colorIndex + 1) % spec.colors.length;
                    arcStartPending = true;
                }
            });
        }
    }

    private void cycleColors() {
        if (arcStartPending && arcs[3] < 1f) {
            // Shift the colors back and bring in the next one from the spec.
            colors[2] = colors[1];
            colors[1] = colors[0];
            colors[0] = ColorUtils.withAlpha(spec.colors[colorIndex], drawable.getAlpha());

            arcStartPending = false;
        }
    }

    private void updateArcs(int playTime) {
        arcs[0] = 0f;

        // The second pair of arc ends lags the first by one spin (333 of 667 ms).
        float arcProgress = computeArc(playTime, 0, ARC_DURATION_MS);
        arcs[2] = arcs[1] = interpolator.getInterpolation(arcProgress);
        arcs[4] = arcs[3] = interpolator.getInterpolation(arcProgress + 0.49925038F);
        arcs[5] = 1f;
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void resetDrawable() {
        reset();
    }

    @Override
    public void start() {
        ensureAnimator();
        reset();
        animator.start();
    }

    @VisibleForTesting
    public void reset() {
        arcStartPending = true;
        colorIndex = 1;
        Arrays.fill(colors, ColorUtils.withAlpha(spec.colors[0], drawable.getAlpha()));
    }

    @SuppressWarnings("UnusedDeclaration")
    @VisibleForTesting
    public void setFraction(float aFraction) {
        fraction = aFraction;
        updateArcs((int) (aFraction * SPIN_DURATION_MS));
        cycleColors();
        drawable.invalidateSelf();
    }

    @Override
    public void registerAnimationCallback(@Nullable Animatable2Compat.AnimationCallback callback) {
    }

    @Override
    public void unregisterAnimationCallbacks() {
    }

    @Override
    public void recycle() {
    }
}
