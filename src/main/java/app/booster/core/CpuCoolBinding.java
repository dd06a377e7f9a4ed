package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;

public final class CpuCoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appView;

  @NonNull
  public final LottieAnimationView clearLottie;

  @NonNull
  public final HeaderBarBinding headerBar;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final LottieAnimationView scanLottie;

  @NonNull
  public final TextView tipText;

  private CpuCoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appView,
      @NonNull LottieAnimationView clearLottie, @NonNull HeaderBarBinding headerBar,
      @NonNull FrameLayout resultContainer, @NonNull LottieAnimationView scanLottie,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.appView = appView;
    this.clearLottie = clearLottie;
    this.headerBar = headerBar;
    this.resultContainer = resultContainer;
    this.scanLottie = scanLottie;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuCoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuCoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cpu_cool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuCoolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_view;
      ImageView appView = (ImageView) rootView.findViewById(id);
      if (appView == null) {
        break missingId;
      }

      id = R.id.clear_lottie;
      LottieAnimationView clearLottie = (LottieAnimationView) rootView.findViewById(id);
      if (clearLottie == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_headerBar = HeaderBarBinding.bind(headerBar);

      id = R.id.result_container;
      FrameLayout resultContainer = (FrameLayout) rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.scan_lottie;
      LottieAnimationView scanLottie = (LottieAnimationView) rootView.findViewById(id);
      if (scanLottie == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      return new CpuCoolBinding((ConstraintLayout) rootView, appView, clearLottie,
          binding_headerBar, resultContainer, scanLottie, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
