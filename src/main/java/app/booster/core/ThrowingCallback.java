package app.booster.core;

public interface ThrowingCallback {
    void check(CallbackException verification) throws CallbackException;

    int getCount();

    int getLimit();
}
