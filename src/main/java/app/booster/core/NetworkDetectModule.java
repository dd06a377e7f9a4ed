package app.booster.core;

import android.content.Context;

public abstract class NetworkDetectModule {

    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_REMOTE = 2;
    public static final int TYPE_OTHER = 3;

    public static final String KEY = StringDecoder.decode("");

    public abstract int getPriority();

    public abstract String getName(Context context);

    public abstract ByteFormatter createDelegate();

    public void onDismiss() {}

}
