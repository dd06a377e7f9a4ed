package app.booster.core;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Template of the WeChat / short-video clean pages: layout, initViews, initData; their ads go through AdRouter. */
public abstract class BaseCleanActivity extends AppCompatActivity {
  public long resultTimeMs;
  public long adShowTime;

  /**
   * Sets the layout before initViews and initData run, so both can find their views; initViews
   * always runs before initData.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    initViews();
    initData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the ads held by the router's shared settings whenever any clean page is destroyed.
    settings().clearAds();
  }

  /** The pages name their layout under one of two names. */
  public int getLayoutId() {
    return getLayoutResId();
  }

  /**
   * Returns 0 unless a page overrides this or getLayoutId, and setContentView cannot inflate
   * layout id 0.
   */
  public int getLayoutResId() {
    return 0;
  }

  public abstract void initViews();

  public abstract void initData();

  private AdRouter.CleanSettings settings() {
    return AdRouter.getInstance().getSettings();
  }

  public void preloadAd(String key, boolean casual) {
    settings().loadWithFlag(this, key, casual);
  }

  public void showAd(String key, boolean casual) {
    settings().showAd(this, key, casual, null, null);
  }

  public void showNativeAd(ViewGroup container, String key, boolean casual) {
    settings().showAd(this, key, casual, container, null);
  }

  /**
   * List ads take the same path as native ads.
   */
  public void loadListAd(ViewGroup container, String key, boolean casual) {
    showNativeAd(container, key, casual);
  }

  public void showPromoAd(ViewGroup container, String key, String desc) {
    settings().loadAndShow(this, container, key, desc);
  }

  public void loadListAdWithTag(ViewGroup container, String key, String desc) {
    showPromoAd(container, key, desc);
  }

  public void showResultAd(String key, boolean casual) {
    settings().loadSpecial(this, key, casual);
  }
}
