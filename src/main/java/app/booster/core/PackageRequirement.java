package app.booster.core;

/** A condition on the device's packages that a policy group requires. */
public interface PackageRequirement {
    /**
     * Whether the condition holds on this device at the time of the call.
     */
    boolean isSatisfied();
}
