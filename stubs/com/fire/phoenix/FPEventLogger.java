// Stand-in for the Phoenix keep-alive SDK (not served on Maven Central): the app's event logger hook.
package com.fire.phoenix;

import android.app.Application;

public abstract class FPEventLogger {
    public void preInit(Application application) {
    }

    public abstract void init(Application application);

    public abstract void report();

    public abstract void onEvent(EventLog eventLog);
}
