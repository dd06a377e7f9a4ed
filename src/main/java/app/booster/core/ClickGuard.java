package app.booster.core;

import android.os.SystemClock;
import android.view.View;

/** Drops a click that follows the previous one within half a second. */
public class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500L;
    /**
     * Shared by every view: a click anywhere counts against the last accepted click anywhere.
     */
    private static long lastClick;

    public static synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Example: after a click accepted at 1000 ms, a click at 1400 is dropped and one at 1500
        // is accepted.
        boolean fast = now >= lastClick && now - lastClick < MIN_INTERVAL_MS;
        // Dropped clicks do not move the window. Taps every 300 ms therefore get one through every
        // 600 ms.
        if (!fast) lastClick = now;
        return fast;
    }
}
