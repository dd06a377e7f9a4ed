package app.booster.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The app's shared executors, registered as TaskExecutors builds them. */
public class ExecutorRegistry {
    /**
     * Executors are only added, never removed, so each stays referenced for the life of the
     * process.
     */
    private static final List<Executor> executors = new ArrayList<>();

    public static synchronized void register(Executor executor) {
        executors.add(executor);
    }
}
