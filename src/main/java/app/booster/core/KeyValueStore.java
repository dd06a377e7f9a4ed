package app.booster.core;

/** Told by AppRegistry when a package is removed or changed. */
public interface KeyValueStore {
    /**
     * Both callbacks receive the package name of the affected app.
     */
    void onPackageRemoved(String packageName);

    void onPackageChanged(String packageName);
}
