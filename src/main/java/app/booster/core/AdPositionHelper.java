package app.booster.core;

import java.util.Arrays;

/** Ad funnel events (load, show, click) by slot; written to the app log. */
public final class AdPositionHelper {
  private static final String TAG = AdPositionHelper.class.getSimpleName();

  private AdPositionHelper() {}

  private static void log(String step, Object... args) {
    // The step is joined to the array form of the arguments, e.g. log("load", "a", 1) writes
    // "load[a, 1]" and no arguments give "load[]".
    AppLog.logPair(TAG, step + Arrays.toString(args));
  }

  /**
   * The report methods differ only in the step name put in front of their arguments.
   */
  public static void reportLoadStart(Object... args) { log("loadStart", args); }
  public static void reportLoad(Object... args) { log("load", args); }
  public static void reportLoaded(Object... args) { log("loaded", args); }
  public static void reportLoadFailed(Object... args) { log("loadFailed", args); }
  public static void reportShowStart(Object... args) { log("showStart", args); }
  public static void reportShow(Object... args) { log("show", args); }
  public static void reportShown(Object... args) { log("shown", args); }
  public static void reportShowFailed(Object... args) { log("showFailed", args); }
  public static void reportClick(Object... args) { log("click", args); }
  public static void reportClicked(Object... args) { log("clicked", args); }
  public static void reportError(Object... args) { log("error", args); }
  public static void report(Object... args) { log("report", args); }
}
