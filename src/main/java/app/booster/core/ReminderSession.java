package app.booster.core;

/** How many sessions the user has had in the app (AppPrefs3 counts them). */
public class ReminderSession {
    private int sessionCount;

    /**
     * Caches the count; getSessionCount stays the same until the next refresh.
     */
    public void refresh() {
        sessionCount = AppPrefs3.getSession();
    }

    public int getSessionCount() {
        return sessionCount;
    }
}
