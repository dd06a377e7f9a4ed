/*
 * Declares three no-argument callbacks for shown, closed and failed events.
 */
package app.booster.core;

public interface LockStateListener {
    void onShown();

    void onClosed();

    void onFailed();
}
