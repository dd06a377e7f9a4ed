package app.booster.core;

import java.util.Map;

/** A Registry over a map from service interface to its registered implementations. */
public abstract class BaseRegistry implements Registry {
    /**
     * Not set here; stays null until a subclass assigns it.
     */
    protected Map<Class<?>, RegistryEntry> services;
}
