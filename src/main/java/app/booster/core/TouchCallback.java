package app.booster.core;

import android.view.MotionEvent;

/** Touch steps of a swipe-to-page gesture, and the paging they lead to. */
public interface TouchCallback {
    /**
     * The four touch methods match MotionEvent's down, move, up and cancel steps.
     */
    boolean onTouchDown(MotionEvent event);

    boolean onTouchMove(MotionEvent event);

    boolean onTouchUp(MotionEvent event);

    boolean onTouchCancel(MotionEvent event);

    void onPageSelected(int offset);

    void onPageScrolled(int offset);
}
