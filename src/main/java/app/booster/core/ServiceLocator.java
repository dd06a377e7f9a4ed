package app.booster.core;

import android.os.IBinder;

/** A system service's binder by name (android.os.ServiceManager, reached by reflection). */
public class ServiceLocator {
    public static IBinder getService(String name) throws Exception {
        // A static invoke on the hidden class; any reflection failure reaches the caller as an
        // exception.
        return (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", String.class).invoke(null, name);
    }
}
