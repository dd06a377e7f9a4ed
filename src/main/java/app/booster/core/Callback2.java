package app.booster.core;

public interface Callback2 {
    void onFinished();
}
