package app.booster.core;

import java.util.List;

/**
 * Receives the running apps a scan finds.
 */
public interface ScanResultListener {
    void onStart();

    void onResult(List<RunningAppItem> items);
}
