package app.booster.core;

import java.io.IOException;

/**
 * Exception thrown in case of I/O failures.
 */
public final class IoFailureException extends IOException {

  private static final long serialVersionUID = 1L;

  public IoFailureException(String message) {
    super(message);
  }

  public IoFailureException(String message, Throwable cause) {
    super(message);
    initCause(cause);
  }

  public IoFailureException(Throwable cause) {
    this.initCause(cause);
  }
}
