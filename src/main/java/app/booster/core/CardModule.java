package app.booster.core;

import android.content.Context;

public class CardModule extends NetworkDetectModule {

    @Override
    public String getName(Context context) {
        if (context != null) {
            return StringDecoder.a("NDpe");
        }
        return StringDecoder.a("NDpe");
    }

    @Override
    public ByteFormatter createDelegate() {
        return new StorageFormatter();
    }

    @Override
    public int getPriority() {
        return 3;
    }

}
