package app.booster.core;

import java.util.List;

/**
 * Receives a probe's progress and speed, then either the average with all readings or the failure.
 */
public interface ProbeCallback {
    void onProgress(float progress, long speed);

    void onComplete(long averageSpeed, List<Long> speedReadings);

    void onError(Exception e);
}
