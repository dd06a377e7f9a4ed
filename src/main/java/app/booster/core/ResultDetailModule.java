package app.booster.core;

import android.content.Context;

/**
 * Uses StorageFormatter as its delegate, at priority 2.
 */
public class ResultDetailModule extends NetworkDetectModule {

    @Override
    public ByteFormatter createDelegate() {
        return new StorageFormatter();
    }

    @Override
    public String getName(Context context) {
        return StringDecoder.decode("");
    }

    @Override
    public int getPriority() {
        return 2;
    }
}
