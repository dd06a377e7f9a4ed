/*
 * A lazily created singleton that fills BaseRegistry's services map with three entries, each
 * mapping an interface class to a RegistryEntry. Each entry pairs one implementation class with a
 * null RegistryTarget. The application Context lives in a separate static field set through
 * setAppContext, and getAppContext returns null until that call.
 */
package app.booster.core;

import android.content.Context;

import java.util.HashMap;

public class ServiceRegistry extends BaseRegistry {
    private static Registry instance;
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The instance is created on first use. The second null check inside the class lock stops two
     * threads that both saw null from each building an instance.
     */
    public static Registry getInstance() {
        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    instance = new ServiceRegistry();
                }
            }
        }
        return instance;
    }

    public static void setAppContext(Context context) {
        ServiceRegistry.appContext = context;
    }

    /**
     * In each entry the implementation-class array and the target array run in parallel, each of
     * length one here.
     */
    public ServiceRegistry() {
        services = new HashMap<>();
        services.put(TaskController.class,
                new RegistryEntry(
                        new Class<?>[]{
                                ControllerImpl.class},
                        new RegistryTarget[]{
                                null}));
        services.put(Selectable.class,
                new RegistryEntry(
                        new Class<?>[]{
                                SelectableImpl.class},
                        new RegistryTarget[]{
                                null}));
        services.put(Resource.class,
                new RegistryEntry(
                        new Class<?>[]{
                                ResourceImpl.class},
                        new RegistryTarget[]{
                                null}));
    }
}
