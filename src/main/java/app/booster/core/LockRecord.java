package app.booster.core;

import java.util.HashSet;
import java.util.Set;

/** The lock pages (by lock type) that are open now. */
public final class LockRecord {
  /**
   * Guarded by the class lock. A type is either open or not, so starting it twice needs only one
   * stop.
   */
  private static final Set<String> active = new HashSet<>();

  private LockRecord() {}

  public static synchronized void start(String lockType) {
    active.add(lockType);
  }

  public static synchronized void stop(String lockType) {
    active.remove(lockType);
  }

  public static synchronized boolean isActive(String lockType) {
    return active.contains(lockType);
  }
}
