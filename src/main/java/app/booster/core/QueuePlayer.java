package app.booster.core;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 依次执行各项检测，并通过 ItemListener 报告每一项的开始与结果
 */
public class QueuePlayer {
    private static final long STEP_MS = 500;
    private final List<Callable<Object>> checks;
    private ItemListener listener;
    private Thread worker;

    public QueuePlayer(List<Callable<Object>> checks) {
        this.checks = checks;
    }

    public int size() {
        return checks.size();
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Interrupts any running pass and starts a new one from the first check.
     */
    public synchronized void restart() {
        pause();
        worker = new Thread(this::play);
        worker.start();
    }

    public synchronized void pause() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    /**
     * For each check: onStart, a 500 ms pause, onStop, the check, then onItemAdded. A check that
     * throws gives false as the payload.
     */
    private void play() {
        try {
            for (int i = 0; i < checks.size(); i++) {
                listener.onStart(i);
                Thread.sleep(STEP_MS);
                listener.onStop(i);
                Object payload;
                try {
                    payload = checks.get(i).call();
                } catch (Exception e) {
                    payload = false;
                }
                TaskResult result = new TaskResult(payload);
                listener.onItemAdded(i, result);
                // An interrupt seen after the check ends the pass after onItemAdded and before
                // onItemRemoved; one during the pause ends it at once.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                listener.onItemRemoved(i, result);
            }
        } catch (InterruptedException ignored) {
        }
    }
}
