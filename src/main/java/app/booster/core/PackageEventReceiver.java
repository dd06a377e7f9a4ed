package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class PackageEventReceiver extends BroadcastReceiver {

    private static final String TAG = PackageEventReceiver.class.getName();

    private final WeakReference<Handler> handlerRef;

    public PackageEventReceiver(Handler mainHandler) {
        handlerRef = new WeakReference<>(mainHandler);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        Uri uri = intent.getData();
        if (StringDecoder.decode("").equals(action) ||
                StringDecoder.decode("").equals(action)) {
            if (uri == null) {
                return;
            }
            String packageName = uri.getSchemeSpecificPart();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            final Handler handler = handlerRef.get();
            if (handler == null) {
                return;
            }
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = packageName;
            handler.sendMessage(msg);
        }
    }

}
