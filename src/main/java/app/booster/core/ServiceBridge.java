package app.booster.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import dbgc.DService;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceBridge {

    private static final String TAG = StringDecoder.decode("");

    private boolean bound;
    private Messenger messenger;
    private Context appContext;
    private CopyOnWriteArrayList<AdInfoBundle> queue;
    private boolean pendingStart;
    private boolean enabled;
    private static volatile ServiceBridge instance = null;

    private ServiceBridge(Context context) {
        this.appContext = context.getApplicationContext();
        this.bound = false;
        this.messenger = null;
        this.queue = new CopyOnWriteArrayList();
        this.pendingStart = false;
        this.enabled = true;
        this.init();
    }

    public static Messenger setMessenger(ServiceBridge bridge, Messenger messenger) {
        return bridge.messenger = messenger;
    }

    public static ServiceBridge getInstance(Context context) {
        synchronized(ServiceBridge.class) {
            if (instance == null) {
                instance = new ServiceBridge(context);
            }

            return instance;
        }
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (AppHelper.sForceOnline) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            ServiceBridge.setMessenger(ServiceBridge.this, new Messenger(binder));
            ServiceBridge.setBound(ServiceBridge.this, true);
            if (ServiceBridge.isEnabled(ServiceBridge.this)) {
                ServiceBridge.this.sendCode(6);
                if (ServiceBridge.isPendingStart(ServiceBridge.this)) {
                    ServiceBridge.this.start();
                }
            }

            // deliver bundles queued while the service was not bound
            Iterator iterator = ServiceBridge.getQueue(ServiceBridge.this).iterator();

            while(iterator.hasNext()) {
                AdInfoBundle bundle = (AdInfoBundle)iterator.next();
                ServiceBridge.this.send(bundle);
            }

            ServiceBridge.setPendingStart(ServiceBridge.this, false);
            ServiceBridge.getQueue(ServiceBridge.this).clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (AppHelper.sForceOnline) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            ServiceBridge.setBound(ServiceBridge.this, false);
        }
    };

    public static boolean setBound(ServiceBridge bridge, boolean bound) {
        return bridge.bound = bound;
    }

    public static CopyOnWriteArrayList getQueue(ServiceBridge bridge) {
        return bridge.queue;
    }

    public static boolean setPendingStart(ServiceBridge bridge, boolean pendingStart) {
        return bridge.pendingStart = pendingStart;
    }

    public static boolean isEnabled(ServiceBridge bridge) {
        return bridge.enabled;
    }

    public static boolean isPendingStart(ServiceBridge bridge) {
        return bridge.pendingStart;
    }

    private boolean sendMessage(Message msg) {
        boolean success = false;
        try {
            messenger.send(msg);
            success = true;
        } catch (RemoteException e) {
            if (AppHelper.DEBUG) {
                Log.e(TAG, msg.toString() + StringDecoder.decode(""), e);
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(TAG, msg.toString() + StringDecoder.decode(""), e);
            }
        }

        return success;
    }

    private void bindToService() {
        appContext.bindService(new Intent(appContext, DService.class),
                connection, Context.BIND_AUTO_CREATE);
    }

    private void unbindService() {
        if (this.messenger != null) {
            this.appContext.unbindService(this.connection);
            this.bound = false;
        }
    }

    public void init() {
        if (AppHelper.sForceOnline) {
            Log.i(TAG, StringDecoder.decode(""));
        }

        this.setEnabled(this.enabled);
        this.bindToService();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.bound) {
            this.sendCode(enabled ? 6 : 7);
        }

    }

    public boolean sendCode(int code) {
        if (!this.bound) {
            if (AppHelper.sForceOnline) {
                Log.i(TAG, StringDecoder.decode(""));
            }

            return true;
        } else {
            return this.sendMessage(Message.obtain(null, code));
        }
    }

    public boolean send(AdInfoBundle ue) {
        if (!this.bound) {
            if (AppHelper.sForceOnline) {
                Log.i(TAG, StringDecoder.decode("") + ue.toString() + StringDecoder.decode(""));
            }

            this.queue.add(ue);
            return true;
        } else {
            Message message;
            (message = Message.obtain(null, 1)).setData(ue.toBundle());
            return this.sendMessage(message);
        }
    }

    public void release() {
        this.unbindService();
    }

    public boolean start() {
        if (!this.bound) {
            if (AppHelper.sForceOnline) {
                Log.i(TAG, StringDecoder.decode(""));
            }

            this.pendingStart = true;
            return true;
        } else {
            return this.sendMessage(Message.obtain(null, 2));
        }
    }
}
