package app.booster.core;

/**
 * The only scan mode; there is no other value to switch on.
 */
public enum ScanMode {
    OUTER_FUNC
}
