// Stand-in for SmartSwipe's ActivitySlidingBackConsumer (not on Maven Central): a horizontal drag on the activity's content
// in an enabled direction (1 left, 2 right) past half its width opens it and tells the listeners. M2 (move factor of the
// activity below) and r1 (scrim and shadow) only shape the library's drawing and do nothing here.
package app.booster.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SwipeConsumer extends SwipeLayout implements View.OnTouchListener {
    private final List<SwipeListener> listeners = new ArrayList<>();
    private int enabledDirections;
    private float downX;

    public SwipeConsumer(Activity activity) {
        activity.findViewById(android.R.id.content).setOnTouchListener(this);
    }

    public SwipeConsumer M2(float factor) {
        return this;
    }

    public SwipeConsumer v(int directions) {
        enabledDirections = directions;
        return this;
    }

    public <T extends SwipeLayout> T d(Class<T> type) {
        return type.cast(this);
    }

    public SwipeConsumer r1() {
        return this;
    }

    public SwipeConsumer b(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && view.getWidth() > 0) {
            float dx = event.getRawX() - downX;
            direction = dx > 0 ? 1 : 2;
            if ((enabledDirections & direction) != 0) {
                setOpenDistance(view.getWidth());
                swipeDistanceX = (int) Math.abs(dx);
                progress = Math.abs(dx) / view.getWidth();
                onSwipeReleased(dx, 0);
                if (progress == 1) {
                    for (SwipeListener listener : listeners) {
                        listener.e(null, this, direction);
                    }
                }
            }
        }
        return true;
    }
}
