package app.booster.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.io.Closeable;
import java.util.Collection;

/** Small shared helpers: quiet close, empty check, run once a view is about to draw. */
public class CommonUtils {
    public static void closeQuietly(Closeable closeable) {
        AppHelper.closeQuietly(closeable);
    }

    public static boolean isEmptyValue(Collection<?> values) {
        // A null collection counts as empty.
        return values == null || values.isEmpty();
    }

    /** Runs the action just before the view's next draw (when it has been laid out). */
    public static void runAfterPreDraw(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Fetches the observer again, because the one captured at registration may no
                // longer be alive once the view is attached. Removing the listener first makes the
                // action run once.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                // true lets this draw go ahead. If the view is never drawn, the action never runs.
                return true;
            }
        });
    }
}
