package app.booster.core;

import android.content.Context;

import java.util.List;

public class ImageTransfer extends BaseTask {
    private static final String TAG12 = StringDecoder.decode("");
    private int scanIndex;
    public ResultCallback listener = new ResultCallback() {
        @Override
        public void onProgress(int index, int total, String currentPath) {
            int s = computeSliceSize(scanIndex, index, total);
            config.updateProgress(s, currentPath);
        }

        @Override
        public void onFinished() {
            config.updateProgress(scanIndex, null);
            config.onItemLoaded(CacheType.IMAGE_FILE, 0);
        }

        @Override
        public void onItems(List<Album> list) {
            for (Album album : list) {
                store.record(CacheType.IMAGE_FILE, album);
            }
        }

        @Override
        public void onSize(long size) {
            config.onItemLoaded(CacheType.IMAGE_FILE, size);
        }
    };

    private Context context6;

    public ImageTransfer(Context context, ProgressTracker callback) {
        super(context, callback);
        this.context6 = context;
    }

    private void startScan(int baseProgress) {
        scanIndex = baseProgress;
        MediaLoader.getInstance(context6.getContentResolver()).rescan(cancelled, listener);
    }

    @Override
    public void onProcess(int index) {
        if (!started) {
            started = true;
            startScan(index);
            started = false;
        }
    }
}
