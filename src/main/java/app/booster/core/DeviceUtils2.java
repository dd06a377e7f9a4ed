package app.booster.core;

/** Log levels of the channel reader; ModeSwitch turns them on or off. */
public class DeviceUtils2 {
    /**
     * Plain static fields, not volatile. All three start false.
     */
    public static boolean traceLogs;
    public static boolean debugLogs;
    public static boolean infoLogs;
}
