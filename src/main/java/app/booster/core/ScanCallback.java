package app.booster.core;

/**
 * 列表项状态监听者
 */
public class ScanCallback implements ItemListener {

    public final SecurityScanActivity activity;
    public int doneCount;
    public boolean threatFound;
    public final int totalCount;

    public ScanCallback(SecurityScanActivity activity) {
        this.activity = activity;
        totalCount = activity.getScanTask().size();
        doneCount = 0;
    }

    @Override
    public void onStart(int index) {
        // nothing todo
    }

    @Override
    public void onStop(int index) {
        activity.runOnUiThread(new ItemStartRunnable(this, index));
    }

    @Override
    public void onItemAdded(int index, TaskResult result) {
        // nothing todo
    }

    @Override
    public void onItemRemoved(int index, TaskResult result) {
        activity.runOnUiThread(new ItemResultRunnable(this, result, index));
    }

}
