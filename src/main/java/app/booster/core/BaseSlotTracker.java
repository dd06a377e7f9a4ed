package app.booster.core;

import android.content.Context;

public abstract class BaseSlotTracker extends BaseTask {
    public static final String PREF_KEY_22 = StringDecoder.decode("");
    public final String[] slotNames;
    public long lastReportTime = 0;

    public abstract CacheType getTracker();

    public BaseSlotTracker(Context context, ProgressTracker tracker) {
        super(context, tracker);
        slotNames = tracker.getCachedNames();
        if (slotNames == null || slotNames.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    @Override
    public void onProcess(int progress) {
        onSlotChanged(progress);
        config.recordTime(getTracker(), lastReportTime);
    }

    public abstract void onSlotChanged(int slotIndex);
}
