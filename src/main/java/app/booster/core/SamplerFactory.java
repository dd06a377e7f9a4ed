package app.booster.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SamplerFactory {
    private static final SamplerFactory instance = new SamplerFactory();
    /**
     * Cached pool: each task starts at once on an idle or new thread, and nothing here shuts the
     * pool down.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static SamplerFactory getInstance() {
        return instance;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
