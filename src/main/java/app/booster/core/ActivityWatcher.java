package app.booster.core;

import android.app.Activity;
import android.content.ComponentName;

public interface ActivityWatcher extends Lifecycle2 {
    void attachActivity(Activity activity);

    void isProcessComponent(ComponentName componentName);

    void onActivityResumed();

    boolean isAppAutoRunning();

    boolean isBackgroundRunning();

    boolean isActive();

    void close();

    void start();
}
