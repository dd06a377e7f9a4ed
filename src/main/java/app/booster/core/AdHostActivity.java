package app.booster.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.xyz.dom.R;

import java.lang.ref.WeakReference;

public class AdHostActivity extends AppCompatActivity {

  public static final String KEY_TITLE = StringDecoder.decode("");
  public static final String KEY_PACKAGE = StringDecoder.decode("");
  public static final String KEY_SHOW_AD = StringDecoder.decode("");
  public static final String KEY_SOURCE = StringDecoder.decode("");
  public static final String KEY_DETAIL = StringDecoder.decode("");
  public static final String KEY_EXTRA = StringDecoder.decode("");
  public static final String KEY_FLAG = StringDecoder.decode("");

  private String placement;
  private boolean showAd;
  private String source;
  private String detail;
  private String configValue;
  private String targetName;
  private String title;
  private boolean useAd;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
      if (intent!=null){
        title = intent.getStringExtra(KEY_TITLE);
        targetName = intent.getStringExtra(KEY_PACKAGE);
        configValue = AdManager2.getInstance(getApplication()).getAdConfig().refPoint;
        detail = intent.getStringExtra(KEY_DETAIL);
        source = intent.getStringExtra(KEY_FLAG);
        showAd = intent.getBooleanExtra(KEY_SHOW_AD, false);
        useAd = intent.getBooleanExtra(StringDecoder.decode(""), false);
      }
      if(useAd) {
          showInterstitial(title,source);
      }else{
          showResultFragment(targetName, configValue, detail);
      }
  }

  public void showInterstitial(String f,String s){
      AdManager2 manager = AdManager2.getInstance(getApplication());placement=s+StringDecoder.decode("");
      manager.getAdController().show(this, f, null, false, placement, new WeakAdCallback(this), source);
  }

  public void showResultFragment(String packageName,String refPoint,String snapshotKey){
      setContentView(R.layout.activity_ad_host);
      FragmentManager fragmentManager = getSupportFragmentManager();
      OpenResultFragment fragment = OpenResultFragment.newInstance(packageName, refPoint,snapshotKey,StringDecoder.decode(""),source);
      fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
  }

  public static class WeakAdCallback implements AdManager2.AdListener {
    private final WeakReference<AdHostActivity> activityRef;

    public WeakAdCallback(AdHostActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override public void onAdClose() {
      AdHostActivity activity = activityRef.get();
      if (activity == null) return;
      activity.finish();
    }

    @Override public void onError(String msg) {
      AdHostActivity activity = activityRef.get();
      if (activity == null) return;
      activity.finish();
    }

    @Override
    public void onShow() {
      AdHostActivity activity = activityRef.get();
      if (activity == null) return;
      EventReporter2.reportWithExtra(getPlacement(activity),getShowAd(activity),getTitle(activity));
    }

    @Override
    public void onAdClicked() {
      AdCallbackHelper.notifyClicked(this);
    }

    @Override
    public void onAdLoaded() {
      AdCallbackHelper.notifyLoaded(this);
    }
  }

    private static String getPlacement(AdHostActivity activity) {
      return activity.placement;
    }
    private static boolean getShowAd(AdHostActivity activity) {
        return activity.showAd;
    }
    private static String getTitle(AdHostActivity activity) {
        return activity.title;
    }
}
