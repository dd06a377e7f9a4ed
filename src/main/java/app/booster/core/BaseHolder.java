package app.booster.core;

/** Base of the screens' view holders. */
public abstract class BaseHolder {
}
