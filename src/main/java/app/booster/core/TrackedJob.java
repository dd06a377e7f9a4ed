package app.booster.core;

/** A load job RequestTracker keeps; secondary jobs only read from the cache. */
public interface TrackedJob<R> {
    /**
     * Returns true for a secondary job; false means a regular load job.
     */
    boolean isSecondary();
}
