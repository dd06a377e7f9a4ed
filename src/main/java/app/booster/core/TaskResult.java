package app.booster.core;

public class TaskResult {
    public final Object payload;

    public TaskResult(Object payload) {
        this.payload = payload;
    }
}
