package app.booster.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Samples a speed every 200 ms for 8 s on a background thread. Progress and the final average
 * reach the callback on the main thread.
 */
public abstract class BaseTask2 implements ConfirmAction {
    private static final long INTERVAL_MS = 200;
    private static final long DURATION_MS = 8000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<Long> samples = Collections.synchronizedList(new ArrayList<>());
    public final List<Future<?>> probes = new ArrayList<>();
    public final SpeedConfig config;
    public ProbeCallback callback;
    public volatile long startTime;
    private boolean sampling;

    public BaseTask2(SpeedConfig config) {
        this.config = config;
    }

    public void setCallback(ProbeCallback callback) {
        this.callback = callback;
    }

    public abstract long getAverageSpeed();

    public abstract long getSmoothedSpeed();

    public abstract long getBaseline();

    public abstract long measureSpeed();

    // the first prober about to read starts the clock and the sampling loop
    @Override
    public synchronized void onConfirm() {
        // An enabled config means sampling has ended or was cancelled. Together with the sampling
        // flag, this lets only one sampler start.
        if (sampling || config.isEnabled()) {
            return;
        }
        sampling = true;
        startTime = System.currentTimeMillis();
        probes.add(SamplerFactory.getInstance().submit(this::sample));
    }

    private void sample() {
        long begin = startTime;
        try {
            while (!config.isEnabled()) {
                Thread.sleep(INTERVAL_MS);
                // Speed above the baseline, clamped so it is never negative.
                long speed = Math.max(0, measureSpeed() - getBaseline());
                startTime = System.currentTimeMillis();
                samples.add(speed);
                // 4000 ms after the start this gives 4000 / 8000 = 0.5. It is capped at 1.
                float progress = Math.min(1f, (startTime - begin) / (float) DURATION_MS);
                // callback is read on the main thread, so it must be set before the first sample
                // is posted.
                mainHandler.post(() -> callback.onProgress(progress, speed));
                if (progress >= 1f) {
                    // Enabling the config ends the loop after this pass, so onComplete is posted
                    // once.
                    config.setEnabled(true);
                    long average = getAverageSpeed();
                    // A copy, so later additions to samples do not reach the callback.
                    List<Long> readings = new ArrayList<>(samples);
                    mainHandler.post(() -> callback.onComplete(average, readings));
                }
            }
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Sets the stop flag, then interrupts the sampler. An interrupted sleep ends the loop
     * silently, without onComplete.
     */
    public void cancel() {
        config.setEnabled(true);
        for (Future<?> probe : probes) {
            probe.cancel(true);
        }
    }
}
