package app.booster.core;

import org.greenrobot.eventbus.EventBus;

/** Subscribes a page to the app's EventBus once, and unsubscribes it. */
public class EventRegistrar {
    public static void register(Object subscriber) {
        // EventBus.register throws for a subscriber already registered. The checks make repeated
        // register or unregister calls do nothing more.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }
}
