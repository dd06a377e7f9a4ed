package app.booster.core;

public class ActivityStateTracker {
    private static ActivityStateTracker instance = null;
    private static final String TAG = StringDecoder.decode("");
    public static final int STATE_VISIBLE = 1;
    private int state = 0;

    private ActivityStateTracker() {
    }

    public static int getState(ActivityStateTracker tracker) {
        return tracker.state;
    }

    public static ActivityStateTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityStateTracker.class) {
                if (instance == null) {
                    instance = new ActivityStateTracker();
                }
            }
        }
        return instance;
    }

    public void setState(int state) {
        this.state = state;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScanManager.getInstance().startScan(new TaskCallback() {
                    @Override
                    public void onStarted() {

                    }

                    @Override
                    public void onFinished(CacheType item, long timestamp) {

                    }

                    @Override
                    public void onPaused() {
                        if (ActivityStateTracker.getState(ActivityStateTracker.this) == STATE_VISIBLE) {
                            ProgressTracker progressTracker = ScanManager.getInstance().getScanTask(false);
                            if (progressTracker != null) {
                                AppPrefs2.setLastUpdate(progressTracker.getConfig().getUpdateTime());
                            }
                        }
                    }

                    @Override
                    public void onError(String message, int code, long timestamp) {

                    }

                    @Override
                    public void onCancelled() {

                    }
                }, false, true);
            }
        }).start();
    }
}
