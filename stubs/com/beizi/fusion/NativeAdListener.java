// Stand-in for the Beizi ad SDK (not served on Maven Central): native ad callbacks.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdLoaded(View view);

    void onAdClosed(View view);

    void onAdShown();

    void onAdClick();

    void onAdClosed();

    void onAdFailed(int errorCode);
}
