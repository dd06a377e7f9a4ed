package app.booster.core;

/** Factory of a registered implementation (none is given in this app). */
public interface RegistryTarget {
}
