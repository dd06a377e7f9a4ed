package app.booster.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the out-of-app popup ("scene") activities: reads the launch extras, listens for screen-off, shows ads through AdManager2. */
public abstract class AbstractAdActivity extends AppCompatActivity {
  public ViewGroup adContainer;
  public String source;
  public String launchSource;
  public String eventName;
  public String eventTag;
  public String entryId;
  public boolean entryState;
  public String adKey;
  public String adSlot;
  public String placement;
  public String placementKey;
  public String trackingKey;
  public boolean needsCleanup;
  public boolean preloaded;
  public boolean fromOutside;
  public boolean autoLoad;
  public boolean isShortcut;
  public String adBaseSlot;
  public boolean reportExtra;
  public boolean isFragmentSwapped;
  public boolean showAd;
  public boolean adFirst;
  public boolean adRequested;
  public boolean showFlag;
  private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      onScreenOff();
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    source = intent.getStringExtra(StringDecoder.decode(""));
    launchSource = intent.getStringExtra(StringDecoder.decode(""));
    eventName = intent.getStringExtra(StringDecoder.decode(""));
    eventTag = intent.getStringExtra(StringDecoder.decode(""));
    entryId = intent.getStringExtra(StringDecoder.decode(""));
    entryState = intent.getBooleanExtra(StringDecoder.decode(""), false);
    adKey = intent.getStringExtra(StringDecoder.decode(""));
    adSlot = intent.getStringExtra(StringDecoder.decode(""));
    placement = intent.getStringExtra(StringDecoder.decode(""));
    placementKey = intent.getStringExtra(StringDecoder.decode(""));
    trackingKey = intent.getStringExtra(StringDecoder.decode(""));
    needsCleanup = intent.getBooleanExtra(StringDecoder.decode(""), false);
    preloaded = intent.getBooleanExtra(StringDecoder.decode(""), false);
    fromOutside = intent.getBooleanExtra(StringDecoder.decode(""), false);
    autoLoad = intent.getBooleanExtra(StringDecoder.decode(""), true);
    isShortcut = intent.getBooleanExtra(StringDecoder.decode(""), false);
    adBaseSlot = intent.getStringExtra(StringDecoder.decode(""));
    reportExtra = intent.getBooleanExtra(StringDecoder.decode(""), false);
    isFragmentSwapped = intent.getBooleanExtra(StringDecoder.decode(""), false);
    showAd = intent.getBooleanExtra(StringDecoder.decode(""), false);
    adFirst = intent.getBooleanExtra(StringDecoder.decode(""), false);
    showFlag = intent.getBooleanExtra(StringDecoder.decode(""), false);
    if (isImmersive()) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    getWindow().getDecorView().post(this::onLayoutReady);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!shouldShowAd()) return;
    if (canShowAd()) {
      loadAd();
    } else {
      showAd();
    }
  }

  @Override
  public void finish() {
    onPrepareExit();
    super.finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterReceiver(screenOffReceiver);
    onRelease();
  }

  /** Same switch as AdPageFragment.isAdFree(): the scene SDK is enabled. */
  public boolean isAdsEnabled() {
    return AdManager2.getInstance(this).isEnabled();
  }

  /** An ad for this popup is ready now. */
  public boolean canShowAd2() {
    return canShowAd() && AdManager2.getInstance(this).getAdController().isAdReady(adKey);
  }

  public boolean skipCountdown() {
    return preloaded;
  }

  public void showInterstitialAd(String placement) {
    AdManager2.getInstance(this).getAdController().showInterstitial(this, placement, adContainer, false, new PopupAdListener(), null, source);
  }

  public void showNativeInterstitialAd(String placement) {
    AdManager2.getInstance(this).getAdController().showNative(this, placement, null, true, source, new PopupAdListener(), source);
  }

  public void showNativeAd(String placement) {
    AdManager2.getInstance(this).getAdController().showNative(this, placement, adContainer, false, source, new PopupAdListener(), source);
  }

  public void showAdByKey(String placement) {
    showNativeInterstitialAd(placement);
  }

  public void loadAd(String placement, boolean show) {
    if (show) showNativeAd(placement); else AdManager2.getInstance(this).getAdController().preload(placement);
  }

  public void showAd(String placement, boolean show) {
    loadAd(placement, show);
  }

  public void requestAd(String placement, boolean show) {
    loadAd(placement, show);
  }

  public void requestAd(String placement) {
    adRequested = true;
    requestAd(placement, true);
  }

  public void scheduleAdRetry(String placement) {
    preloadAd(placement);
  }

  public void handleExit(String source, boolean report) {
    if (report) EventReporter2.reportOnce(source);
    finish();
  }

  public void preloadAd(String placement) {
    AdManager2.getInstance(this).getAdController().preload(placement);
  }

  public void preloadSecondaryAd(String placement) {
    preloadAd(placement);
  }

  public boolean canShowAd() {
    return false;
  }

  public boolean shouldShowAd() {
    return true;
  }

  public void loadAd() {}

  public void showAd() {
    loadContent();
  }

  public void loadContent() {}

  public void onAdClosed() {
    navigateNext();
  }

  public void navigateNext() {
    finish();
  }

  public void onLayoutReady() {}

  public boolean isImmersive() {
    return false;
  }

  public void onScreenOff() {}

  public void onPrepareExit() {}

  public void onRelease() {}

  public boolean isSwipeBackEnabled() {
    return false;
  }

  private class PopupAdListener implements AdManager2.AdListener {
    @Override
    public void onAdClose() {
      onAdClosed();
    }
  }
}
