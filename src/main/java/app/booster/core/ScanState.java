package app.booster.core;

public enum ScanState {
    /**
     * The keys 0, 1 and 2 are the stored form of each state; keep them stable.
     */
    Safe(0), Unencrypted(1), Unavailable(2);

    public final int key;

    ScanState(int key) {
        this.key = key;
    }
}
