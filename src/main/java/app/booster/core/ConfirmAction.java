package app.booster.core;

public interface ConfirmAction {
    void onConfirm();
}
