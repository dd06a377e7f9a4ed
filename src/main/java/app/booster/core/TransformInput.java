package app.booster.core;

/** A value passed between the scan/transform interfaces; it carries no state of its own. */
public class TransformInput {
}
