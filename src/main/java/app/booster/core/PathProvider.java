package app.booster.core;

import android.content.Context;

/** Gives the storage paths a scan looks at. */
public interface PathProvider {
    /**
     * Each returned path is a root the scan looks at.
     */
    String[] getPaths(Context context);
}
