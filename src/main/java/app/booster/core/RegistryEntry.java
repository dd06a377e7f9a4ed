package app.booster.core;

/** The implementations of one registered service, each with its optional factory. */
public class RegistryEntry {
    /**
     * The arrays run in parallel: factories[i] goes with implementations[i].
     */
    public final Class<?>[] implementations;
    public final RegistryTarget[] factories;

    public RegistryEntry(Class<?>[] implementations, RegistryTarget[] factories) {
        this.implementations = implementations;
        this.factories = factories;
    }
}
