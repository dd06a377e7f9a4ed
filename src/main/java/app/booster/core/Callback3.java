package app.booster.core;

/** A component that reports results to a listener of type L. */
public interface Callback3<L> {
}
