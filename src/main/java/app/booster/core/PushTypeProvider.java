package app.booster.core;

import android.content.Context;

public class PushTypeProvider extends NetworkDetectModule {
    @Override
    public ByteFormatter createDelegate() {
        return new SizeFormatter2();
    }

    @Override
    public String getName(Context context) {
        return context != null ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
