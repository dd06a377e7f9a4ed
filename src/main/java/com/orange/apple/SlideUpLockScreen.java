package com.orange.apple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Lock-screen container that follows an upward drag; dragged past a third of its height it slides away and unlocks. */
public class SlideUpLockScreen extends FrameLayout {
  private final int touchSlop;
  private SlideListener slideListener;
  private float downY;
  private boolean dragging;

  public interface SlideListener {
    void onSlideUnlock();
  }

  public SlideUpLockScreen(Context context) {
    this(context, null);
  }

  public SlideUpLockScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setSlideListener(SlideListener slideListener) {
    this.slideListener = slideListener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Only an upward move past touch slop takes the gesture from the children. Taps and downward
    // drags still reach them.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = event.getRawY();
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getRawY() > touchSlop) {
      dragging = true;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Measured from downY of the last DOWN, counting only upward distance. Dragging down keeps the
    // view at 0.
    float dy = Math.max(0, downY - event.getRawY());
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getRawY();
        return true;
      case MotionEvent.ACTION_MOVE:
        setTranslationY(-dy);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // Releasing beyond a third of the height slides the view fully off in 200 ms and unlocks
        // when the animation ends; 1800 px tall needs more than 600 px. CANCEL counts like UP, and
        // anything less springs back.
        if (dy > getHeight() / 3f) {
          animate().translationY(-getHeight()).setDuration(200).withEndAction(() -> {
            if (slideListener != null) slideListener.onSlideUnlock();
          }).start();
        } else {
          animate().translationY(0).setDuration(200).start();
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
