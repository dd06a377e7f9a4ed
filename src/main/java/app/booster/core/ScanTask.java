package app.booster.core;

import android.app.Activity;

public abstract class ScanTask {

    public final static String PREF_NAME = StringDecoder.decode("");
    public final static String PREF_KEY = StringDecoder.decode("");

    public abstract void execute(Activity activity, CallStack callStack, CallContext callContext, int rate);

    public abstract AdType2 getResultType();

    public boolean canHandle(AdSlot adSlot) {
        return false;
    }

    public ScanCategory getCategory() {
        return ScanCategory.SIMILAR_IMAGE;
    }

    public void onResult(CallContext callContext, AdSlot adSlot, int result) {
    }

    public void onStatus(AdSlot adSlot, String status, int rate) {
    }


    public void reset() {

    }
}
