package app.booster.core;

/** A failed check of a ThrowingCallback. */
public class CallbackException extends Exception {
}
