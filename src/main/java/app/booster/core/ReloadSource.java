package app.booster.core;

/**
 * Something whose data can be loaded again on request.
 */
public interface ReloadSource {
    void reload();
}
