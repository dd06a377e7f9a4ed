package dbgc;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.booster.core.AdInfoBundle;
import app.booster.core.RetryTaskManager;

/**
 * The stats service ServiceBridge binds to. Messages: 1 an event Bundle, 2 start an upload,
 * 3 the scheduled upload tick, 6 / 7 collecting on / off.
 */
public class DService extends Service {
    private RetryTaskManager manager;
    /**
     * Collecting starts on. Messages 6 and 7 switch it.
     */
    private boolean enabled = true;

    /**
     * All messages are handled on the main looper, so enabled and manager are touched from one
     * thread only.
     */
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Events that arrive while collecting is off are dropped, not queued.
                    if (enabled) manager.submit(new AdInfoBundle(msg.getData()), true);
                    break;
                case 2:
                case 3:
                    manager.schedulePendingCheck();
                    break;
                case 6:
                    enabled = true;
                    break;
                case 7:
                    enabled = false;
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before onBind hands out the messenger, so no message can see manager as
        // null.
        manager = new RetryTaskManager(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        manager.release();
        super.onDestroy();
    }
}
