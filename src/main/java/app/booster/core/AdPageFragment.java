package app.booster.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class AdPageFragment extends Fragment {
  public static final String ARG_TAG = StringDecoder.decode("");
  public static final String ARG_PLACEMENT = StringDecoder.decode("");
  public static final String ARG_AUTO_LOAD = StringDecoder.decode("");
  private static final String TAG = AdPageFragment.class.getSimpleName();
  private static final int MSG_FINISH_ACTIVITY = 454;
  public static final int MSG_LOAD_FRAGMENT = 455;
  private static final int MSG_AD_FINISHED = 456;
  public static final int MSG_SHOW_AD = 457;

  // 广告放前还是废前
  public boolean adFirst;
  // 广告id
  public String adPlacement;
  // 广告配置
  public AdConfig.AbStyle adConfig;
  private boolean firstResume = true;
  // 是否已经到时间
  public boolean delayElapsed = false;
  // 数据源
  public String source;
  public boolean autoLoad;
  public String pageKey;
  public String trackingKey;
  public int delayMillis = 2000;
  // 广告已展示
  public boolean adLoaded;
  public final PageHandler handler = new PageHandler(this);
  public OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
    @Override
    public void handleOnBackPressed() {
      handleBack();
      backCallback.setEnabled(false);
    }
  };

  public abstract String getBannerPlacement();

  public abstract String getSourceTag();

  public abstract void startLoad();

  public abstract String getAdTag();

  public abstract String getRouteKey();

  public abstract String getPlacementKey();

  public abstract FrameLayout getAdContainer();

  public abstract String getNativePlacement();

  public abstract void onPageFinished();

  public void handleBack() {
    if (adFirst) {
      showAd();
    } else {
      showFragment();
    }
  }

  public void scheduleAd() {
    if (adFirst) {
      // 加载广告
      trackingKey = pageKey;
      if (!isAdFree()) {
        if (AdConfig.getInstance().getResultAdStyle() == 1) {
          showNativeAd(getBannerPlacement());
        } else {
          showBannerAd(getBannerPlacement());
        }
      }
      handler.sendEmptyMessageDelayed(MSG_SHOW_AD, delayMillis);
    } else {
      // 加载scene
      handler.sendEmptyMessageDelayed(MSG_LOAD_FRAGMENT, delayMillis);
    }
    handler.postDelayed(this::markDelayElapsed, delayMillis);
  }

  public void showAd() {
    if (getActivity() == null) {
      return;
    }
    AdManager2 adManager = AdManager2.getInstance(getActivity());
    String key = pageKey + StringDecoder.decode("");
    final boolean ready = adManager.getAdController().isAdReady(adPlacement);
    if (ready) {
      final PageAdListener listener = new PageAdListener(this, pageKey);
      adManager.getAdController().showNative(getActivity(), adPlacement, null, false, key, listener, pageKey);
    } else {
      // 广告未准备好，直接返回首页
      handler.sendEmptyMessage(MSG_FINISH_ACTIVITY);
    }
  }

  public void showFragment() {
    FragmentManager fm = getChildFragmentManager();
    SceneResultFragment fragment = SceneResultFragment.newInstance(
        adPlacement,
        getNativePlacement(),
        getPlacementKey(),
        getRouteKey(),
        getSourceTag(),
        (pageKey + StringDecoder.decode("")),
        pageKey);
    fm.beginTransaction().replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
    handler.sendEmptyMessageDelayed(MSG_AD_FINISHED, 500);
  }

  public boolean isAdFree() {
    return AdManager2.getInstance(requireContext()).isEnabled();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      adFirst = arguments.getBoolean(StringDecoder.decode(""));
      pageKey = arguments.getString(StringDecoder.decode(""));
      adPlacement = arguments.getString(ARG_PLACEMENT);
      source = arguments.getString(ARG_TAG);
      autoLoad = arguments.getBoolean(ARG_AUTO_LOAD, true);
    }

    AdConfig.PageConfig abConfig = AdConfig.configs.get(StringDecoder.decode(""));
    if (AdManager2.getInstance(getActivity()).getAdController().getStatus() == 0) {
      if (abConfig.isEnabled() && isAdFree()) {
        delayMillis = 0;
      } else {
        delayMillis = 2000;
      }
    } else {
      if (abConfig.isEnabled() && isAdFree() && AdManager2.getInstance(getActivity()).getAdController().getStatus() == 1) {
        delayMillis = 0;
      } else {
        delayMillis = 2000;
      }
    }
    final OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
    dispatcher.addCallback(this, backCallback);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (firstResume) {
      firstResume = false;
      startLoad();
    }
  }

  @Override
  public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showConfiguredBanner();
  }

  public void showConfiguredBanner() {
    AdManager2 adManager = AdManager2.getInstance(getContext());
    AdManager2.AdController controller = adManager.getAdController();
    if (!adFirst) {
      final AdConfig.PageConfig abConfig = AdConfig.configs.get(pageKey);
      if (abConfig != null) {
        if (!StringDecoder.decode("").equals(pageKey) && !StringDecoder.decode("").equals(pageKey)) {
          // 1: always shown, 2: shown only when the ad manager is not enabled
          if (abConfig.bannerMode == 1 || (abConfig.bannerMode == 2 && !adManager.isEnabled())) {
            String placement = getNativePlacement();
            controller.showInterstitial(getContext(), placement, getAdContainer(), true, null, null, pageKey);
          }
        }
      } else {
        EventReporter2.reportPayload(pageKey, this.getClass().getSimpleName());
      }
    }
  }

  private void markDelayElapsed() {
    delayElapsed = true;
  }

  public AdManager2.RewardListener getAdListener() {
    return null;
  }

  public void showNativeAd(String placement) {
    AdManager2.AdController adController = AdManager2.getInstance(getActivity()).getAdController();
    if (adController == null || getAdContainer() == null) {
      return;
    }
    getAdContainer().setVisibility(View.VISIBLE);
    adController.showSplash(getActivity(), getAdContainer(), placement, pageKey + StringDecoder.decode(""), adConfig, getAdListener());
  }

  public void showBannerAd(String placement) {
    if (getActivity() == null) {
      return;
    }
    FrameLayout layout = getAdContainer();
    layout.setVisibility(View.VISIBLE);
    AdManager2.AdController adController = AdManager2.getInstance(getActivity()).getAdController();
    if (adController == null) {
      return;
    }
    adController.showInterstitial(getActivity(), placement, layout, false, null, null, trackingKey);
  }

  public static class PageHandler extends Handler {
    private final WeakReference<AdPageFragment> activityRef;

    public PageHandler(AdPageFragment activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      AdPageFragment page = activityRef.get();
      if (page == null) {
        return;
      }
      if (page.getActivity() == null) {
        return;
      }
      switch (msg.what) {
        case MSG_LOAD_FRAGMENT:
          page.showFragment();
          break;
        case MSG_SHOW_AD:
          page.showAd();
          break;
        case MSG_AD_FINISHED:
          page.onPageFinished();
          break;
        case MSG_FINISH_ACTIVITY:
          page.getActivity().finish();
          break;
      }
    }
  }

  public static class PageAdListener implements AdManager2.AdListener {
    private final WeakReference<AdPageFragment> pageRef;
    private String tag;

    public PageAdListener(AdPageFragment page, String tag) {
      pageRef = new WeakReference<>(page);
      this.tag = tag;
    }

    @Override
    public void onShow() {
      AdPageFragment page = pageRef.get();
      if (page == null) {
        return;
      }
      page.adLoaded = true;
      if (page.adFirst) {
        if (!StringDecoder.decode("").equals(tag) && !StringDecoder.decode("").equals(tag)) {
          if (StringDecoder.decode("").equals(tag)) {
            AdConfig.getInstance().increaseSecondPageAdCount();
            AdConfig.getInstance().updateSecondPageAdTime();
          } else if (StringDecoder.decode("").equals(tag)) {
            AdConfig.getInstance().increaseThirdPageAdCount();
            AdConfig.getInstance().updateThirdPageAdTime();
          } else if (StringDecoder.decode("").equals(tag) || StringDecoder.decode("").equals(tag)) {
            AdConfig.getInstance().increaseFourthPageAdCount();
            AdConfig.getInstance().updateFourthPageAdTime();
          }
        } else {
          AdConfig.getInstance().increaseFirstPageAdCount();
          AdConfig.getInstance().updateFirstPageAdTime();
        }
      }
      // ad show
      EventReporter2.reportWithExtra(page.trackingKey, false, page.adPlacement);
    }

    @Override
    public void onAdClose() {
      AdPageFragment page = pageRef.get();
      if (page == null) {
        return;
      }
      page.onPageFinished();
      page.handler.sendEmptyMessageDelayed(MSG_FINISH_ACTIVITY, 100);
    }

    @Override
    public void onError(String error) {
      AdPageFragment page = pageRef.get();
      if (page == null) {
        return;
      }
      page.handler.sendEmptyMessage(MSG_FINISH_ACTIVITY);
    }
  }
}
