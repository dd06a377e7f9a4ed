package app.booster.core;

import android.app.ActivityManager;
import android.content.Context;

/** The memory a running app holds; cleaning it stops the app's background processes. */
public class FileDeleteTask extends BaseItem {
    private final Context context;

    public FileDeleteTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean clean() {
        // key is the package name. Only background processes are stopped, and the
        // KILL_BACKGROUND_PROCESSES permission is needed. Reports true either way.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(key);
        return true;
    }
}
