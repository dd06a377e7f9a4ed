package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
    public abstract void handleIntent(Context context, Intent intent);

    public final void onReceive(Context context, Intent intent) {
        if (StringDecoder.decode("").equals(intent.getAction())) {
            boolean negatedExtra = intent.getBooleanExtra(StringDecoder.decode(""), true) ^ true;
            UpdateScheduler instance = UpdateScheduler.getInstance();
            instance.scheduleNextCheck(negatedExtra);
            return;
        }
        handleIntent(context, intent);
    }
}
