package app.booster.core;

/** Switches of the worker threads (locked: run posted work guarded) and of the cipher log. */
public class LockFlags {
    /**
     * Both switches are false until something sets them.
     */
    public static boolean locked;
    public static boolean verbose;
}
