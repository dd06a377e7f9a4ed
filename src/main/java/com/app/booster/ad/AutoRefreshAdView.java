package com.app.booster.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Banner container: shows the ad put into it and reloads it at an interval while it is attached. */
public class AutoRefreshAdView extends FrameLayout {
  private Runnable reload;
  private long intervalMs;
  /**
   * Reschedules only while reload is set, so a queued tick after resetAd ends the loop.
   */
  private final Runnable tick = () -> {
    if (reload != null) {
      reload.run();
      postDelayed(this.tick, intervalMs);
    }
  };

  public AutoRefreshAdView(Context context) {
    super(context);
  }

  public AutoRefreshAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Runs the load now and again every intervalMs until resetAd() or detach. */
  public void startRefresh(Runnable reload, long intervalMs) {
    // A queued tick is removed first, so a second call doesn't run two loops.
    removeCallbacks(tick);
    this.reload = reload;
    this.intervalMs = intervalMs;
    reload.run();
    postDelayed(tick, intervalMs);
  }

  /** Drops the shown ad and stops refreshing. */
  public void resetAd() {
    removeCallbacks(tick);
    reload = null;
    removeAllViews();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the loop but keeps reload. A later startRefresh is needed to resume after reattach.
    removeCallbacks(tick);
  }
}
