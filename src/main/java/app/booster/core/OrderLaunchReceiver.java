package app.booster.core;

/** State of the scene SDK's order launches: when the last order popup closed. */
public final class OrderLaunchReceiver {
  /**
   * A plain static shared across classes; it starts at 0.
   */
  public static long pendingId;

  private OrderLaunchReceiver() {}
}
