package app.booster.core;

import com.app.booster.ui.wifi.speedtest.core.latency.LatencyResult;

/**
 * Receives a latency measurement, or onFail when none was made.
 */
public interface LatencyListener {
    void onLatencyResult(LatencyResult latencyResult);

    void onFail();
}
