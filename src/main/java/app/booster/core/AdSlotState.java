package app.booster.core;

import java.util.HashSet;
import java.util.Set;

/** Lock-screen ad slots that are locked (shown on a page that has not been unlocked yet). */
public final class AdSlotState {
  /**
   * A set, so repeated markLocked calls collapse and a single markUnlocked clears the slot. All
   * access is synchronized on the class.
   */
  private static final Set<String> locked = new HashSet<>();

  private AdSlotState() {}

  public static synchronized void markLocked(String placement) {
    locked.add(placement);
  }

  public static synchronized void markUnlocked(String placement) {
    locked.remove(placement);
  }

  public static synchronized boolean isLocked(String placement) {
    return locked.contains(placement);
  }
}
