package app.booster.core;

import java.lang.ref.WeakReference;

/** Callback of AdManager3.showAdWithCallback that holds its owner weakly and hands it to each callback. */
public abstract class AdListener3<T> {
  private final WeakReference<T> ownerRef;

  public AdListener3(T owner) {
    ownerRef = new WeakReference<>(owner);
  }

  public T getOwner() {
    return ownerRef.get();
  }

  public abstract void onAdLoaded(T owner);

  public abstract void onAdClosed(T owner);

  public abstract void onAdFailed(T owner, String error);
}
