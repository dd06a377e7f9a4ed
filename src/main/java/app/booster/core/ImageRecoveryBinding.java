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

public final class ImageRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView recoveringLottie;

  @NonNull
  public final ImageView recoveryClose;

  @NonNull
  public final LottieAnimationView recoverySuccessLottie;

  @NonNull
  public final TextView recoverySuccessText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tipImageMaxCount;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView topIc;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final ConstraintLayout unlockImageRecoverLayout;

  @NonNull
  public final TextView unlockNow;

  private ImageRecoveryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView iKnow, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView recoveringLottie, @NonNull ImageView recoveryClose,
      @NonNull LottieAnimationView recoverySuccessLottie, @NonNull TextView recoverySuccessText,
      @NonNull ConstraintLayout root, @NonNull TextView tipImageMaxCount,
      @NonNull TextView tipText, @NonNull ImageView topIc, @NonNull TextView topText,
      @NonNull TextView tvToast, @NonNull ConstraintLayout unlockImageRecoverLayout,
      @NonNull TextView unlockNow) {
    this.rootView = rootView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.iKnow = iKnow;
    this.ivClose = ivClose;
    this.recoveringLottie = recoveringLottie;
    this.recoveryClose = recoveryClose;
    this.recoverySuccessLottie = recoverySuccessLottie;
    this.recoverySuccessText = recoverySuccessText;
    this.root = root;
    this.tipImageMaxCount = tipImageMaxCount;
    this.tipText = tipText;
    this.topIc = topIc;
    this.topText = topText;
    this.tvToast = tvToast;
    this.unlockImageRecoverLayout = unlockImageRecoverLayout;
    this.unlockNow = unlockNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRecoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recovering_lottie;
      LottieAnimationView recoveringLottie = rootView.findViewById(id);
      if (recoveringLottie == null) {
        break missingId;
      }

      id = R.id.recovery_close;
      ImageView recoveryClose = rootView.findViewById(id);
      if (recoveryClose == null) {
        break missingId;
      }

      id = R.id.recovery_success_lottie;
      LottieAnimationView recoverySuccessLottie = rootView.findViewById(id);
      if (recoverySuccessLottie == null) {
        break missingId;
      }

      id = R.id.recovery_success_text;
      TextView recoverySuccessText = rootView.findViewById(id);
      if (recoverySuccessText == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tip_image_max_count;
      TextView tipImageMaxCount = rootView.findViewById(id);
      if (tipImageMaxCount == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.top_ic;
      ImageView topIc = rootView.findViewById(id);
      if (topIc == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.unlock_image_recover_layout;
      ConstraintLayout unlockImageRecoverLayout = rootView.findViewById(id);
      if (unlockImageRecoverLayout == null) {
        break missingId;
      }

      id = R.id.unlock_now;
      TextView unlockNow = rootView.findViewById(id);
      if (unlockNow == null) {
        break missingId;
      }

      return new ImageRecoveryBinding((ConstraintLayout) rootView, adView, contentLayout, iKnow, ivClose,
          recoveringLottie, recoveryClose, recoverySuccessLottie, recoverySuccessText,
          root, tipImageMaxCount, tipText, topIc, topText, tvToast,
          unlockImageRecoverLayout, unlockNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
