package app.booster.core;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the ad "flow" pages (splash -> clean animation -> result): launch source, ads through AdManager2, flow hooks. */
public abstract class BaseAdActivity extends AppCompatActivity {
  /**
   * This is the subclass's simple name, so each page logs under its own tag.
   */
  public final String logTag = getClass().getSimpleName();
  public String launchSource;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Null when the starting intent carries no source.
    launchSource = getIntent().getStringExtra(StringDecoder.decode(""));
  }

  /** Back from a page the flow opened (an ad's target): the flow goes on. */
  @Override
  public void onRestart() {
    super.onRestart();
    resumeFlow();
  }

  public void loadAd(String placement, AdManager2.AdListener listener) {
    AdManager2.getInstance(this).getAdController().showInterstitial(this, placement, null, true, listener, null, launchSource);
  }

  public void showBanner(FrameLayout container, AdManager2.AdListener listener, String source) {
    AdManager2 adManager = AdManager2.getInstance(this);
    // Banners always use the config's banner id, not a placement passed in.
    adManager.getAdController().showNative(this, adManager.getAdConfig().bannerAdId, container, false, source, listener, launchSource);
  }

  public void showAdInto(String placement, ViewGroup container, String tag, AdManager2.RewardListener listener) {
    AdManager2.getInstance(this).getAdController().showSplash(this, container, placement, tag, null, listener);
  }

  public void resumeFlow() {
    AppLog.info(logTag, launchSource);
  }

  /** The close button: the page's flow ends. */
  public void onCloseRequested() {
    onFinish();
  }

  public void onFinish() {
    AppLog.info(logTag, launchSource);
  }
}
