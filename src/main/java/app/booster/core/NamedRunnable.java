package app.booster.core;

/**
 * Runs its work under the given thread name and restores the previous name afterwards.
 */
public abstract class NamedRunnable implements Runnable {

  public final String threadName;

  public NamedRunnable(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public final void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(threadName);
    try {
      doWork();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      onInterrupted(e);
    } finally {
      Thread.currentThread().setName(oldName);
      onFinished();
    }
  }

  public abstract void onInterrupted(InterruptedException e);

  /**
   * Called after every run, whether it finished normally or not.
   */
  public abstract void onFinished();

  public abstract void doWork() throws InterruptedException;
}
