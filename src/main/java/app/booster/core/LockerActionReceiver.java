package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.booster.ui.activity.YXCLockerTransActivity;

public class LockerActionReceiver extends BroadcastReceiver {
    private static final String TAG = LockerActionReceiver.class.getSimpleName();


    public LockerActionReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra(StringDecoder.decode(""));

        Intent openIntent = new Intent(context, YXCLockerTransActivity.class);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (StringDecoder.decode("").equals(action)) {
            ForegroundMonitor2.getInstance().onForegroundChanged(StringDecoder.decode(""));
            ForegroundMonitor2.getInstance().stopTracking();
            ActivityLauncher2.getInstance().launchActivity(context, YXCLockerTransActivity.class, openIntent);
        } else if (StringDecoder.decode("").equals(action)) {
            ForegroundMonitor2.getInstance().onForegroundChanged(StringDecoder.decode(""));
            ForegroundMonitor2.getInstance().stopTracking();
            ActivityLauncher2.getInstance().launchActivity(context, YXCLockerTransActivity.class, openIntent);
        }

    }

}
