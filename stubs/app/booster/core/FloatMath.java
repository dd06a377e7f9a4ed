// Stand-in for SmartSwipe's SmartSwipe class (JCenter only, not on Maven Central): wrap(activity) gives the wrapper its consumers are added to.
package app.booster.core;

import android.app.Activity;

import com.billy.android.swipe.SmartSwipeWrapper;

public class FloatMath {
    /**
     * A new detached wrapper per call, where SmartSwipe wraps the activity's content.
     */
    public static SmartSwipeWrapper wrap(Activity activity) {
        return new SmartSwipeWrapper(activity);
    }
}
