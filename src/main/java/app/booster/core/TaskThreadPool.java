package app.booster.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A thread pool whose threads run at the given (low) Java thread priority. */
public class TaskThreadPool extends ThreadPoolExecutor {
    public TaskThreadPool(BlockingQueue<Runnable> queue, int core, int max, int keepAliveSeconds, final int threadPriority) {
        // The queue and the core and maximum sizes are used as given; keep-alive is counted in
        // seconds.
        super(core, max, keepAliveSeconds, TimeUnit.SECONDS, queue, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                // Threads are named task-pool-1, task-pool-2 and so on.
                Thread thread = new Thread(r, "task-pool-" + count.incrementAndGet());
                // setPriority throws if the value lies outside Thread.MIN_PRIORITY to
                // MAX_PRIORITY.
                thread.setPriority(threadPriority);
                return thread;
            }
        });
    }
}
