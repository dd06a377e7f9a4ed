package app.booster.core;

import com.app.booster.app.BoostApplication;

/** Hands the foreground app that ForegroundTracker polls on to the app lock's LockerService. */
public class ForegroundMonitor2 implements ForegroundTracker.Listener2 {
    /**
     * Checked after the pause handling, so turning it off still lets the app's own package end a
     * pause.
     */
    public static volatile boolean enabled = true;
    private static final ForegroundMonitor2 INSTANCE = new ForegroundMonitor2();
    private volatile boolean paused;

    public static ForegroundMonitor2 getInstance() {
        return INSTANCE;
    }

    public void onForegroundChanged(String packageName) {
        ForegroundTracker.updateLockerTarget(packageName);
    }

    /** Ignores the polled apps until one of this app's own screens is in front. */
    public void stopTracking() {
        paused = true;
    }

    @Override
    public void onAppChanged(String packageName) {
        // While paused, reports of other apps are dropped. The first report of this app's own
        // package resumes tracking and is itself passed on.
        if (paused) {
            if (!packageName.equals(BoostApplication.getInstance().getPackageName())) return;
            paused = false;
        }
        if (enabled) onForegroundChanged(packageName);
    }
}
