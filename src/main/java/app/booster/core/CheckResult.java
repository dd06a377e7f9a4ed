package app.booster.core;

public class CheckResult {
    private long delayMillis;
    private boolean success;

    public CheckResult(boolean isSuccess) {
        this.success = isSuccess;
    }

    public CheckResult(boolean isSuccess, long delay) {
        this.success = isSuccess;
        this.delayMillis = delay;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getDelayMillis() {
        return delayMillis;
    }
}
