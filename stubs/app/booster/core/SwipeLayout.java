// Stand-in for SmartSwipe's SwipeConsumer base (JCenter only, not on Maven Central): the swipe state its consumers read and set;
// a release settles open or closed at once (so the settle duration is not used).
package app.booster.core;

public abstract class SwipeLayout {
    protected int direction;
    protected int swipeDistanceX;
    protected int swipeDistanceY;
    protected float progress;
    private int openDistance;

    public SwipeLayout setOpenDistance(int distance) {
        openDistance = distance;
        return this;
    }

    public SwipeLayout setSettleDuration(int duration) {
        return this;
    }

    public int getOpenDistance() {
        return openDistance;
    }

    public void onSwipeReleased(float dx, float dy) {
        boolean open = progress >= 0.5f;
        progress = open ? 1 : 0;
        int distance = open ? openDistance : 0;
        int oldX = swipeDistanceX;
        int oldY = swipeDistanceY;
        if (direction == 1 || direction == 2) {
            swipeDistanceX = distance;
        } else {
            swipeDistanceY = distance;
        }
        onDistanceChanged(swipeDistanceX, swipeDistanceY, swipeDistanceX - oldX, swipeDistanceY - oldY);
    }

    public void onDistanceChanged(int x, int y, int dx, int dy) {
    }
}
