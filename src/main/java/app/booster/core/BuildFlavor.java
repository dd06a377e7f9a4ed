package app.booster.core;

/** Whether this build is the flavor that takes the news id from the ad platform (off in this build). */
public class BuildFlavor {
    /**
     * Static and not final, so it can change at runtime; it starts off.
     */
    public static boolean enabled = false;
}
