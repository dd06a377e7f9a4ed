package app.booster.core;

/**
 * Scan categories; SIMILAR_IMAGE is the only one.
 */
public enum ScanCategory {
    SIMILAR_IMAGE
}
