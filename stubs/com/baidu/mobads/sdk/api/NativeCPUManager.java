// Stand-in for Baidu's content (CPU) SDK (not served on Maven Central): its news feed can't be reached, so every
// page load ends in the listener's error callback.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int page, int channelId, boolean refresh) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content", 0));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int errorCode);
    }
}
