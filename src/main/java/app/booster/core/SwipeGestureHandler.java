package app.booster.core;

import android.view.MotionEvent;

public abstract class SwipeGestureHandler implements TouchCallback {

    public static final int DRAG_RATIO = 2;
    public static final int MAX_DISTANCE = 300;
    public static final int MIN_DISTANCE = 20;
    private int startY = 0;
    private int pendingOffset = 0;
    private boolean canPullUp = false;
    private boolean canPullDown = false;
    private boolean lockUp = false;
    private boolean lockDown = false;

    private boolean finishDrag() {
        if (pendingOffset != 0) {
            onPageSelected(pendingOffset);
            reset();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchDown(MotionEvent event) {
        boolean handled = finishDrag();
        startY = (int) event.getY();
        return handled;
    }

    @Override
    public boolean onTouchMove(MotionEvent event) {
        canPullUp = canPullUp();
        canPullDown = canPullDown();

        return false;
    }

    @Override
    public boolean onTouchUp(MotionEvent event) {
        int deltaY = (int) (startY - event.getY());
        boolean canSwipe = (!lockUp && canPullUp && deltaY < 0) || (!lockDown && canPullDown && deltaY > 0);
        int offset = deltaY / DRAG_RATIO;
        if (canSwipe) {
            if (Math.abs(offset) <= MAX_DISTANCE && Math.abs(offset) > MIN_DISTANCE) {
                onPageScrolled(offset);
                pendingOffset = offset;
                finishDrag();
            }
            return true;
        }
        pendingOffset = 0;
        return false;
    }

    @Override
    public boolean onTouchCancel(MotionEvent event) {
        return finishDrag();
    }

    public void reset() {
        startY = 0;
        pendingOffset = 0;
        canPullUp = false;
        canPullDown = false;
    }

    public boolean canPullUp() {
        return true;
    }

    public boolean canPullDown() {
        return true;
    }

    public void setLockDown(boolean lockDown) {
        this.lockDown = lockDown;
    }

    public void setLockUp(boolean lockUp) {
        this.lockUp = lockUp;
    }
}
