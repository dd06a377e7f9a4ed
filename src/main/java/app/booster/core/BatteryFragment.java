package app.booster.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xyz.dom.R;

/** Content of the low-battery popups (LowBatteryActivity, LowBatteryActivity2): the tip, then the ad or the result page. */
public class BatteryFragment extends AdPageFragment {
  /**
   * Static and shared by all instances: it holds whatever context the latest newInstance call
   * passed.
   */
  private static Context appContext;
  /** The page's flow (ad or result page) has ended. */
  public boolean ready;
  /** The popup was dealt with, so a screen-off does not close it as unhandled. */
  public boolean handled;
  private ConstraintLayout contentLayout;
  private FrameLayout adContainer;

  public static BatteryFragment newInstance(boolean autoLoad, Context context, String source, String pageUrl, String adTag) {
    appContext = context;
    BatteryFragment fragment = new BatteryFragment();
    Bundle args = new Bundle();
    args.putBoolean(StringDecoder.a(""), autoLoad);
    args.putString(StringDecoder.a(""), source);
    args.putString(StringDecoder.a(""), pageUrl);
    args.putString(StringDecoder.a(""), adTag);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_storage_growth_fast, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    adContainer = view.findViewById(R.id.fl_ad_container);
    contentLayout = view.findViewById(R.id.cl_content);
    TextView contentText = view.findViewById(R.id.tv_content);
    contentText.setText(R.string.low_battery_tip_fast);
    // The tip is hidden from the start when ads are off or loading is not automatic. Without
    // auto-load, delayMillis becomes 0.
    if (isAdFree() || !autoLoad) {
      contentLayout.setVisibility(View.GONE);
      if (!autoLoad) delayMillis = 0;
    }
  }

  @Override
  public void startLoad() {
    scheduleAd();
  }

  @Override
  public FrameLayout getAdContainer() {
    return adContainer;
  }

  @Override
  public String getPlacementKey() {
    return getString(R.string.launch_save_battery);
  }

  @Override
  public String getRouteKey() {
    return getString(R.string.five_trash_battery_title);
  }

  @Override
  public String getSourceTag() {
    return getString(R.string.open_result_title);
  }

  @Override
  public String getAdTag() {
    return "";
  }

  /**
   * Ending the flow sets both flags, so a later screen-off does not treat the popup as unhandled.
   */
  @Override
  public void onPageFinished() {
    contentLayout.setVisibility(View.GONE);
    ready = true;
    handled = true;
  }

  @Override
  public String getBannerPlacement() {
    return source;
  }

  @Override
  public String getNativePlacement() {
    // Reads through the static appContext, not the fragment's own context. An instance the system
    // recreates without newInstance uses whatever an earlier call stored.
    return AdManager2.getInstance(appContext).getAdConfig().resultNativeAdId;
  }
}
