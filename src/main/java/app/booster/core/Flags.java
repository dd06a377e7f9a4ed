package app.booster.core;

/** Debug switches and log tag of the bundled config/download SDK (SdkFacade sets them). */
public class Flags {
    /**
     * False and null until SdkFacade sets them. Not volatile.
     */
    public static boolean debugEnabled;
    public static boolean enabled;
    public static String tag;
}
