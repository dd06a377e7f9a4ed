package app.booster.core;

/** The implementation ServiceRegistry registers for its Resource service; it has no members of its own. */
public class ResourceImpl implements Resource {
}
