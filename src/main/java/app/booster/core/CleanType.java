package app.booster.core;

/** The lock screen's shortcut actions. */
public enum CleanType {
  MEM_BOOST, CPU_COOL, BATTERY_SAVER, TRASH_CLEAN
}
