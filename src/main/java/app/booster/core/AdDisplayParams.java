package app.booster.core;

/** Whether and how long a lock-screen slot shows its ad (AdManager.AdControllerListener.getAdParams). */
public class AdDisplayParams {
  private boolean showAd;
  private boolean ready;
  private long duration;

  public void setShowAd(boolean showAd) { this.showAd = showAd; }
  public void setReady(boolean ready) { this.ready = ready; }
  public void setDuration(long duration) { this.duration = duration; }
  public boolean isShowAd() { return showAd; }
  public boolean isReady() { return ready; }
}
