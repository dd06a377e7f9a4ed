// Stand-in for SmartSwipe (not served on Maven Central): the wrapper view that holds the swipe consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {
    private final List<Object> consumers = new ArrayList<>();

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public SmartSwipeWrapper removeAllConsumers() {
        consumers.clear();
        return this;
    }

    /**
     * Only stores it, where SmartSwipe also attaches the consumer to this wrapper.
     */
    public <T> T addConsumer(T consumer) {
        consumers.add(consumer);
        return consumer;
    }
}
