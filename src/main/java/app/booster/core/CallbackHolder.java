package app.booster.core;

/** A mutable holder of one callback. */
public class CallbackHolder<T> {
  /**
   * Neither volatile nor locked: a value set on one thread is not guaranteed to be seen by
   * another.
   */
  private T value;

  public CallbackHolder(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
  }
}
