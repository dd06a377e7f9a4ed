package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class BroadcastHelper {

    public static void registerActionReceiver(Context context, BroadcastReceiver receiver, String action) {
        // Each register needs a matching unregister on the same context. Unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        context.registerReceiver(receiver, new IntentFilter(action));
    }

    public static void unregisterActionReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
