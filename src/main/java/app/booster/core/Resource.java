package app.booster.core;

/** The service interface ServiceRegistry registers ResourceImpl for. */
public interface Resource {
}
