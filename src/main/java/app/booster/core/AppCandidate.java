package app.booster.core;

/** An installed user app that memory boost may stop. */
public class AppCandidate {
    public AppInfo4 entry;
    public boolean isProtected;

    /**
     * Replaces any entry bound before.
     */
    public void bindEntry(AppInfo4 entry) {
        this.entry = entry;
    }
}
