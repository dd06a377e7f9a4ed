// Stand-in for the Phoenix keep-alive SDK (not served on Maven Central): the receiver it wakes the app with.
package com.fire.phoenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class FPBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onPhoenixBoot(context, false, intent);
    }

    public abstract void onPhoenixBoot(Context context, boolean death, Intent intent);
}
