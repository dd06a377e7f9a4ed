package app.booster.core;

public class PriorityRunnable implements Runnable {
    public final ActiveResourcesThreadFactory threadFactory;
    public final Runnable runnable;
    
    public PriorityRunnable(final ActiveResourcesThreadFactory threadFactory, final Runnable runnable) {
        this.threadFactory = threadFactory;
        this.runnable = runnable;
    }
    
    @Override
    public void run() {
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
