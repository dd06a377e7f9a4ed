package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class StyleAAdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ViewFlipper imageFlipper;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final SceneStyleARenderReportButton actionButton;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final FrameLayout videoContainer;

  private StyleAAdViewBinding(@NonNull View rootView, @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatImageView logoView, @NonNull FrameLayout mediaContainer,
      @NonNull ViewFlipper imageFlipper, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout viewContainer, @NonNull SceneStyleARenderReportButton actionButton,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView titleView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
    this.imageFlipper = imageFlipper;
    this.iconView = iconView;
    this.viewContainer = viewContainer;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleAAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_header;
      ConstraintLayout cardContainer = rootView.findViewById(R.id.ad_header);
      if (cardContainer == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.ad_logo;
      AppCompatImageView logoView = rootView.findViewById(com.xyz.dom.R.id.ad_logo);
      if (logoView == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.ad_media_layout;
      FrameLayout mediaContainer = rootView.findViewById(com.xyz.dom.R.id.ad_media_layout);
      if (mediaContainer == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.images;
      ViewFlipper imageFlipper = rootView.findViewById(com.xyz.dom.R.id.images);
      if (imageFlipper == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.iv_icon;
      AppCompatImageView iconView = rootView.findViewById(com.xyz.dom.R.id.iv_icon);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_view_container;
      LinearLayout viewContainer = rootView.findViewById(R.id.ll_view_container);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      SceneStyleARenderReportButton actionButton = rootView.findViewById(R.id.tv_btn);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descriptionView = rootView.findViewById(R.id.tv_desc);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleView = rootView.findViewById(R.id.tv_title);
      if (titleView == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(com.xyz.dom.R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      return new StyleAAdViewBinding(rootView, cardContainer, logoView, mediaContainer, imageFlipper,
          iconView, viewContainer, actionButton, descriptionView, titleView, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.a("").concat(missingId));
  }

  @NonNull
  public static StyleAAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.a(""));
    }
    inflater.inflate(R.layout.style_a_ad_view, parent);
    return bind(parent);
  }
}
