package com.xyz.dom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/** A button text that draws a repeating ripple (a growing, fading ring) behind itself while started. */
public class RippleTextView extends AppCompatTextView {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ValueAnimator animator;
  private float fraction;

  public RippleTextView(Context context) {
    super(context);
  }

  public RippleTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setRippleColor(int colorRes) {
    paint.setColor(ContextCompat.getColor(getContext(), colorRes));
  }

  /**
   * Any running ripple is stopped first, so repeated calls never leave two animators running.
   */
  public void startRipple() {
    stopRipple();
    animator = ValueAnimator.ofFloat(0f, 1f);
    // One ring grows from nothing to full size every 1200 ms, repeating until stopped.
    animator.setDuration(1200);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(a -> {
      fraction = (float) a.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  public void stopRipple() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    // Reset so nothing is drawn until the next start.
    fraction = 0f;
    invalidate();
  }

  public void release() {
    stopRipple();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (animator != null) {
      int alpha = paint.getAlpha();
      // The ring fades as it grows. With alpha 200 at fraction 0.5 it draws at 100, and the saved
      // alpha is restored afterwards so fades do not compound across frames.
      paint.setAlpha((int) (alpha * (1f - fraction)));
      // The radius reaches half the longer side; a 300x100 view ends at 150.
      float radius = Math.max(getWidth(), getHeight()) / 2f * fraction;
      canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
      paint.setAlpha(alpha);
    }
    // The ring is drawn before super so the text paints over it.
    super.onDraw(canvas);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stopped on detach so the infinite animator does not keep invalidating a view that is off
    // screen.
    stopRipple();
  }
}
