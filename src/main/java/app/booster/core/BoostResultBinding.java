package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.app.booster.view.AppIconListView;

/** Views of the memory boost screen (layout boost_result). */
public final class BoostResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final HeaderBarBinding header;
  public final FrameLayout contentLayout;
  public final LinearLayout scanLayout;
  public final LottieAnimationView scanAnimView;
  public final TextView percentText;
  public final TextView percentUnitText;
  public final LinearLayout boostLayout;
  public final LottieAnimationView boostAnimView;
  public final AppIconListView appIconsView;
  public final TextView closingAppsText;
  public final FrameLayout resultLayout;
  public final LinearLayout permissionLayout;
  public final TextView permissionTipText;

  private BoostResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The header is an included layout, bound through its own binding.
    header = HeaderBarBinding.bind(find(rootView, R.id.header));
    contentLayout = find(rootView, R.id.content_layout);
    scanLayout = find(rootView, R.id.scan_layout);
    scanAnimView = find(rootView, R.id.scan_anim_view);
    percentText = find(rootView, R.id.percent_text);
    percentUnitText = find(rootView, R.id.percent_unit_text);
    boostLayout = find(rootView, R.id.boost_layout);
    boostAnimView = find(rootView, R.id.boost_anim_view);
    appIconsView = find(rootView, R.id.app_icons_view);
    closingAppsText = find(rootView, R.id.closing_apps_text);
    resultLayout = find(rootView, R.id.result_layout);
    permissionLayout = find(rootView, R.id.permission_layout);
    permissionTipText = find(rootView, R.id.permission_tip_text);
  }

  /**
   * Throws with the resource name when an id is missing, so a wrong layout fails at inflate time
   * rather than at first use.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root of boost_result must be a LinearLayout. With no parent, its layout_ attributes are
    // not applied until it is added to one.
    return new BoostResultBinding((LinearLayout) inflater.inflate(R.layout.boost_result, null, false));
  }
}
