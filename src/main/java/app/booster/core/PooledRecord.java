package app.booster.core;

/** The result of a queued SDK task, addressed to the listeners registered under className. */
public class PooledRecord {
    /**
     * The key under which the listeners for this result are registered.
     */
    public String className;
}
