package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScheduledJobReceiver extends BroadcastReceiver {

    private static final String TAG = StringDecoder.decode("");

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (AppHelper.sForceOnline) {
            Log.i(TAG, StringDecoder.decode(""));
        }
        if (StatsUtils.isExpired(context)) {
            try {
                ServiceBridge.getInstance(context).sendCode(3);
            } catch (RuntimeException ex) {
                if (AppHelper.DEBUG) {
                    Logger.errorWithThrowable(StringDecoder.decode(""), ex);
                }
            }
        }
    }

}
