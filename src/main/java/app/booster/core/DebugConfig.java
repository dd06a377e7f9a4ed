package app.booster.core;

/** Switches the debug-only logging and screens of a release build off. */
public class DebugConfig {
    public static final boolean DEBUG = false;
    /**
     * Constants are copied into the code that uses them, so callers must be rebuilt after either
     * value changes.
     */
    public static final boolean enabled = DEBUG;
}
