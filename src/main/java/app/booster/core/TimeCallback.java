package app.booster.core;

public interface TimeCallback {
    void onTime(long time);
}
