package app.booster.core;

import android.graphics.Rect;
import android.os.Handler;
import android.view.ViewGroup;

/** Checks every half second until at least half of the container is on screen, then reports the show once. */
public class VisibilityChecker implements Runnable {
    private static final long INTERVAL_MS = 500L;

    public interface ShowListener {
        void onAdShow();
    }

    private final Handler handler;
    private final ViewGroup container;
    private final ShowListener listener;

    public VisibilityChecker(Handler handler, ViewGroup container, ShowListener listener) {
        this.handler = handler;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void run() {
        Rect visible = new Rect();
        // Long math avoids int overflow. A zero-size container never counts as shown.
        long area = (long) container.getWidth() * container.getHeight();
        if (container.isShown() && area > 0 && container.getGlobalVisibleRect(visible)
                && (long) visible.width() * visible.height() * 2 >= area) {
            listener.onAdShow();
        } else {
            // Reposts itself until the check passes. The owner removes the callback to stop it.
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
