package app.booster.core;

/** Receives the request whose ad loaded (AdLoadHandler -> the AdTask that asked). */
public interface AdListener {
  void onRequest(AdRequest request);
}
