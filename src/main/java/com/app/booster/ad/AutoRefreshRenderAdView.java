package com.app.booster.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import app.booster.core.RiskConfigManager;

/** Self-render ad container that asks for a new ad every RiskConfig.displayDelay seconds, at most displayLimit times. */
public class AutoRefreshRenderAdView extends FrameLayout {
  private RefreshListener refreshListener;
  private int refreshCount;

  public interface RefreshListener {
    void onRefresh(boolean isHot);
  }

  public AutoRefreshRenderAdView(Activity activity) {
    super(activity);
  }

  public void setRefreshListener(RefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  public void startAutoRefresh(Activity activity, RiskConfigManager.RiskConfig config) {
    refreshCount = 0;
    refresh(activity, config, false);
  }

  private void refresh(Activity activity, RiskConfigManager.RiskConfig config, boolean isHot) {
    // A cleared listener or a finishing activity ends the chain.
    if (refreshListener == null || activity.isFinishing()) return;
    refreshListener.onRefresh(isHot);
    // The first call counts toward displayLimit. A limit of 3 gives one refresh now and two hot
    // ones, displayDelay seconds apart.
    if (config != null && ++refreshCount < config.displayLimit) {
      postDelayed(() -> refresh(activity, config, true), config.displayDelay * 1000L);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // A null listener makes the next queued refresh return, so the chain stops.
    refreshListener = null;
  }
}
