package app.booster.core;

public interface CleanPageListener {
    void onCompletion();
}
