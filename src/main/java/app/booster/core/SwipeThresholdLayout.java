package app.booster.core;

public class SwipeThresholdLayout extends SwipeLayout {
    private int swipeThreshold = 1000;

    public SwipeThresholdLayout() {
        setOpenDistance(Integer.MAX_VALUE).setSettleDuration(0);
    }

    @Override
    public void onDistanceChanged(int i, int t1, int t2, int t3) {

    }


    public int getSwipeThreshold() {
        return swipeThreshold;
    }


    public SwipeThresholdLayout setSwipeThreshold(int threshold) {
        if (threshold > 0) {
            this.swipeThreshold = threshold;
        }
        return this;
    }

    // A fling faster than the threshold in the swipe direction opens fully.
    @Override
    public void onSwipeReleased(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            switch (direction) {
                case 1:

                    if (dx >= swipeThreshold) {
                        swipeDistanceX = getOpenDistance();
                        progress = 1;
                    }
                    break;
                case 2:
                    if (dx <= -swipeThreshold) {
                        swipeDistanceX = getOpenDistance();
                        progress = 1;
                    }
                    break;
            }
        } else {
            switch (direction) {
                case 4:
                    if (dy >= swipeThreshold) {
                        swipeDistanceY = getOpenDistance();
                        progress = 1;
                    }
                    break;
                case 8:
                    if (dy <= -swipeThreshold) {
                        swipeDistanceY = getOpenDistance();
                        progress = 1;
                    }
                    break;
            }
        }
        super.onSwipeReleased(dx, dy);
    }
}
