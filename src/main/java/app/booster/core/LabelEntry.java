package app.booster.core;

/** An app name with the label of its warning. */
public class LabelEntry {
    /**
     * A plain pair whose fields are set once at construction.
     */
    public final String appName;
    public final String label;

    public LabelEntry(String appName, String label) {
        this.appName = appName;
        this.label = label;
    }
}
