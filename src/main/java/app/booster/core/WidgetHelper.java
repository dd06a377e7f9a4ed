package app.booster.core;

import android.view.ViewGroup;

/** Binds the lock-screen banner slot into a container and relays its answer to the AdManager listener. */
public class WidgetHelper {
    public static void bind(ViewGroup container, AdManager.AdListener listener) {
        // The listener may be null. Every callback checks it, so loading goes on with no one to
        // notify.
        AdManager3.getInstance().loadAdAndNotify(container.getContext(), AdManager.typeA, container, false,
                AdManager.PLACEMENT_DEFAULT, new AdListener2() {
                    @Override
                    public void onAdLoaded() { if (listener != null) listener.onAdLoaded(); }
                    @Override
                    public void onAdError(String error) { if (listener != null) listener.onAdFailed(); }
                    @Override
                    public void onAdShow() { if (listener != null) listener.onAdShown(); }
                    @Override
                    public void onAdClick() { if (listener != null) listener.onAdClicked(); }
                    @Override
                    public void onAdClose() { if (listener != null) listener.onAdClosed(); }
                });
    }
}
