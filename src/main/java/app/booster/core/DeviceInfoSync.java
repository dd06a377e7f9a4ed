package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/** While started, asks the stats service to upload whenever the device gets a connection. */
public class DeviceInfoSync extends BroadcastReceiver {
    /**
     * The application context means registering and unregistering use the same context, and no
     * Activity is kept alive.
     */
    private final Context context;
    private boolean started;

    public DeviceInfoSync(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The started flag makes repeated start2 or stop calls do nothing. unregisterReceiver on a
     * receiver that is not registered throws.
     */
    public void start2() {
        if (started) return;
        started = true;
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stop() {
        if (!started) return;
        started = false;
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Disconnect broadcasts also arrive here and are dropped by the check.
        if (ConnectionFactory.isConnected(ctx)) ServiceBridge.getInstance(ctx).start();
    }
}
