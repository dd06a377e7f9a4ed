package app.booster.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class AdFragment extends Fragment {
  private boolean initialized;
  private PendingAction pendingAction;
  public boolean adClicked;
  public String placement;
  public final String tag = OrderRouter.TAG + StringDecoder.decode("") + AdFragment.class.getSimpleName() + StringDecoder.decode("") + this.getClass().getSimpleName();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppLog.info(tag, StringDecoder.decode("") + placement);
  }

  @Override
  public void onResume() {
    super.onResume();
    AppLog.info(tag, StringDecoder.decode("") + placement);
    if (!initialized) {
      EventReporter2.reportOnce(placement);
      EventReporter2.reportSimple(placement);
      EventReporter2.reportWithPage(placement, StringDecoder.decode(""), StringDecoder.decode(""));
      initialized = true;
    }
    // 点击过去广告
    if (adClicked) {
      adClicked = false;
      runPendingAction();
    }
  }

  public void showBannerAd(String placement, ViewGroup bannerView, String tag) {
    AdManager2.AdController adController = AdManager2.getInstance(requireActivity()).getAdController();
    if (adController == null || bannerView == null) {
      return;
    }
    bannerView.setVisibility(View.VISIBLE);
    adController.showNative(requireActivity(), placement, bannerView, false, tag,
        new AdCallback<>((AbstractAdActivity) requireActivity(), placement), this.placement);
  }

  public void showNativeAd(String placement, ViewGroup adContainerView, String placement1) {
    AdManager2.AdController adController = AdManager2.getInstance(requireActivity()).getAdController();
    if (adController == null || adContainerView == null) {
      return;
    }
    adContainerView.setVisibility(View.VISIBLE);
    adController.showSplash(requireActivity(), adContainerView, placement, placement1 + StringDecoder.decode(""), null, new FragmentAdListener(this));
  }

  public void setCallback(PendingAction pendingAction) {
    this.pendingAction = pendingAction;
  }

  public void runPendingAction() {
    AppLog.info(tag, StringDecoder.decode("") + placement + StringDecoder.decode("") + adClicked);
    if (pendingAction != null && !adClicked) {
      pendingAction.run();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    AppLog.info(tag, StringDecoder.decode("") + placement);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    AppLog.info(tag, StringDecoder.decode("") + placement);
  }

  public static class FragmentAdListener implements AdManager2.RewardListener {
    private final WeakReference<AdFragment> fragment;

    public FragmentAdListener(AdFragment fragment) {
      this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onRewarded() {

    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdLoaded(int revenueType,String cusPayload) {

    }
    @Override
    public void onAdClicked(){
      AdFragment adFragment = fragment.get();
      if (adFragment == null) {
        return;
      }
      adFragment.adClicked = true;
      EventReporter2.reportWithPage(adFragment.placement, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onVerified(boolean verified) {

    }

    @Override
    public void onFailed(int errorCode, String msg) {

    }
  }

  public interface PendingAction {
    void run();
  }
}
