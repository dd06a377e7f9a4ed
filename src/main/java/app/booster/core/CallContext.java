package app.booster.core;

/** The context a scan task runs for, named by its key. */
public class CallContext {
    /**
     * Fixed at construction and not checked, so getKey can return null.
     */
    private final String key;

    public CallContext(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
