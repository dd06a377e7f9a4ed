package app.booster.core;

/** A service locator (ServiceRegistry). */
public interface Registry {
}
