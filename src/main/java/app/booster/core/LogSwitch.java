package app.booster.core;

/** Whether the user turned the diagnostic log on (FeedbackDialog). */
public class LogSwitch {
    /**
     * Off by default. Being static, it resets when the process restarts.
     */
    public static boolean enabled;
}
