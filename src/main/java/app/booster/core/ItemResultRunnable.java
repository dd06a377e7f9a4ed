package app.booster.core;

import android.os.Handler;
import android.view.View;

public class ItemResultRunnable implements Runnable {

    public final TaskResult result;
    public final int index;
    public final ScanCallback callback;

    public ItemResultRunnable(ScanCallback callback, TaskResult result, int index) {
        this.callback = callback;
        this.result = result;
        this.index = index;
    }

    private void startLatencyTest() {
        if (callback.activity.speedTestService != null) {
            callback.activity.speedTestService.startLatencyTest();
        }
    }

    @Override
    public void run() {
        final boolean isSecure = (boolean) result.payload;
        callback.threatFound |= !isSecure;
        callback.activity.getCheckingList().setItemChecked(index, isSecure);
        if (!isSecure && index == 0) {
            callback.activity.setScanState(ScanState.Unencrypted);
        }

        if (!isSecure && index == 1) {
            callback.activity.setScanState(ScanState.Unavailable);
            callback.activity.launchResultPage();
        }

        if (++callback.doneCount == callback.totalCount) {
            Handler handler = new Handler();
            handler.postDelayed(() -> startLatencyTest(), 600);
            callback.activity.loadingAnimation.playAnimation();
            callback.activity.getProcessPoints1().startProgress(600);
            callback.activity.getScannerView().setVisibility(View.GONE);
            callback.activity.getDashboardView().setVisibility(View.VISIBLE);
            callback.activity.getModuleAdapter().setSecurityStatus(callback.activity.getScanState());
        }
    }

}
