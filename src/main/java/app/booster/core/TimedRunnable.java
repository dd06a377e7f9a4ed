package app.booster.core;

import android.util.Log;

/**
 * Simple utility for wrapping a Runnable to time the time it takes to run.
 */
public class TimedRunnable implements Runnable {
  private final Runnable wrapped;
  private final long SLOW_THRESHOLD_MS = 5000;
  private Exception creationTrace;
  private boolean logTiming = false;

  private static final String TAG = StringDecoder.a(""); //$NON-NLS-1$

  public TimedRunnable(Runnable wrapped) {
    if (wrapped == null) {
      throw new NullPointerException(StringDecoder.a(""));
    }
    this.wrapped = wrapped;
    logTiming = true;
    creationTrace = new Exception(StringDecoder.a("") + wrapped); //$NON-NLS-1$
  }

  public TimedRunnable(Runnable wrapped, boolean logTiming) {
    if (wrapped == null) {
      throw new NullPointerException(StringDecoder.a(""));
    }
    this.wrapped = wrapped;
    this.logTiming = logTiming;
    if (logTiming) {
      creationTrace = new Exception(StringDecoder.a("") + wrapped); //$NON-NLS-1$
    }
  }

  @Override
  public void run() {
    long startTime = 0;
    if (logTiming) {
      startTime = System.currentTimeMillis();
    }

    try {
      wrapped.run();
    } catch (Throwable t) {
      Log.e(TAG, StringDecoder.a("") + wrapped, t); //$NON-NLS-1$

      if (logTiming) {
        // Also log the trace recorded where this runnable was created
        Log.e(TAG, StringDecoder.a(""), creationTrace); //$NON-NLS-1$
      }
    } finally {
      if (logTiming) {
        long timeToComplete = System.currentTimeMillis() - startTime;
        if (
            timeToComplete > SLOW_THRESHOLD_MS) {
          Log.i(
              TAG,
              StringDecoder.a("") + wrapped +
                  StringDecoder.a("") + timeToComplete //$NON-NLS-1$
                  + StringDecoder.a("") //$NON-NLS-1$
                  + creationTrace.getMessage());
        }
      }
      creationTrace = null;
    }
  }

  @Override
  public String toString() {
    String out = StringDecoder.a("") //$NON-NLS-1$
        + wrapped.toString() + StringDecoder.a("");
    return out;
  }
}
