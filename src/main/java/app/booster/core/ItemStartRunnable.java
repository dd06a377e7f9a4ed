package app.booster.core;

public class ItemStartRunnable implements Runnable {

    public final int position;
    public final ScanCallback callback;

    public ItemStartRunnable(ScanCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        callback.activity.getCheckingList().showItem(position);
    }

}
