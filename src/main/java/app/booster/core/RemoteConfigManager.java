package app.booster.core;

/** Brings the remote config back from its stored copy, or fetches it again once that has expired. */
public class RemoteConfigManager {
    public static final String TAG = RemoteConfigManager.class.getSimpleName();

    /**
     * Runs RemoteConfig3's init again with its stored app context.
     */
    public static void syncFromStorage() {
        RemoteConfig3.init(RemoteConfig3.appContext);
    }
}
