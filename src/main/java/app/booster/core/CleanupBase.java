package app.booster.core;

/** Marker super-interface. */
public interface CleanupBase {
}
