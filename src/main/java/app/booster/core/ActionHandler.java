package app.booster.core;

public interface ActionHandler {
    int TYPE_A = 0;
    int TYPE_B = 1;
    int TYPE_C = 2;

    String getType();
    int verify(UpdateScheduler.PendingRequest request);
}
