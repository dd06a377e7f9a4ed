package app.booster.core;

public interface BackClickListener {
    void onBack();
}
