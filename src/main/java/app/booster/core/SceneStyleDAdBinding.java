package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class SceneStyleDAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final CardView mediaLayout;

  @NonNull
  public final ViewFlipper imageFlipper;

  @NonNull
  public final SceneStyleARenderReportButton interactionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout videoContainer;

  private SceneStyleDAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adLogo, @NonNull CardView mediaLayout,
      @NonNull ViewFlipper imageFlipper, @NonNull SceneStyleARenderReportButton interactionButton,
      @NonNull TextView description, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.mediaLayout = mediaLayout;
    this.imageFlipper = imageFlipper;
    this.interactionButton = interactionButton;
    this.description = description;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneStyleDAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_logo;
      AppCompatImageView adLogo = rootView.findViewById(id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_media_layout;
      CardView mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.images;
      ViewFlipper imageFlipper = rootView.findViewById(id);
      if (imageFlipper == null) {
        break missingId;
      }

      id = R.id.interaction;
      SceneStyleARenderReportButton interactionButton = rootView.findViewById(id);
      if (interactionButton == null) {
        break missingId;
      }

      id = com.app.booster.R.id.tv_desc;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new SceneStyleDAdBinding((ConstraintLayout) rootView, adLogo, mediaLayout,
          imageFlipper, interactionButton, description, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static SceneStyleDAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneStyleDAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.style_d_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
