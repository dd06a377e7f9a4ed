// Stand-in for SmartSwipe's SimpleSwipeListener (not on Maven Central): e(..) is onSwipeOpened(wrapper, consumer, direction).
package app.booster.core;

import com.billy.android.swipe.SmartSwipeWrapper;

public class SwipeListener {
    public void e(SmartSwipeWrapper wrapper, SwipeLayout consumer, int direction) {
    }
}
