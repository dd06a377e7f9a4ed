package app.booster.core;

/** A value supplier without checked exceptions (ad availability checks, renderer factories). */
public interface AdSupplier<T> {
  /**
   * Unlike Callable, call declares no checked exceptions, so implementations cannot throw them.
   */
  T call();
}
