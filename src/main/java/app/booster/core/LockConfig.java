package app.booster.core;

/** Ad settings of one lock-screen slot (AdManager.AdControllerListener.getRequestParams), copied from its RiskConfig. */
public class LockConfig {
  /**
   * The constructor sets only enabled. Every other field keeps its Java default (false, 0, 0.0 or
   * null) until it is copied in.
   */
  public boolean enabled;
  public int style;
  public double ratio;
  public int offset;
  public int priority;
  public int delaySeconds;
  public int retryCount;
  public boolean showAd;
  public long expireTime;
  public int minCount;
  public boolean skipFlag;
  public int repeatCount;
  public int cooldown;
  public boolean hiddenFlag;
  public boolean readyFlag;
  public String nameKey;

  public LockConfig(boolean enabled) {
    this.enabled = enabled;
  }
}
