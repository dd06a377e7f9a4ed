package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class SimilarImgAdBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ConstraintLayout adHeader;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final FrameLayout adMediaLayout;

  @NonNull
  public final ViewFlipper images;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout videoContainer;

  private SimilarImgAdBinding(@NonNull View root, @NonNull ConstraintLayout adHeader,
      @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout,
      @NonNull ViewFlipper images, @NonNull AppCompatImageView adIcon,
      @NonNull MaterialButton actionButton, @NonNull Space space,
      @NonNull AppCompatTextView descText, @NonNull AppCompatTextView titleText,
      @NonNull FrameLayout videoContainer) {
    this.root = root;
    this.adHeader = adHeader;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.images = images;
    this.adIcon = adIcon;
    this.actionButton = actionButton;
    this.space = space;
    this.descText = descText;
    this.titleText = titleText;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SimilarImgAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.similar_img_render_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SimilarImgAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_header;
      ConstraintLayout adHeader = (ConstraintLayout) rootView.findViewById(id);
      if (adHeader == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.ad_logo;
      AppCompatImageView adLogo = (AppCompatImageView) rootView.findViewById(id);
      if (adLogo == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.ad_media_layout;
      FrameLayout adMediaLayout = (FrameLayout) rootView.findViewById(id);
      if (adMediaLayout == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.images;
      ViewFlipper images = (ViewFlipper) rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.iv_icon;
      AppCompatImageView adIcon = (AppCompatImageView) rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.mb_button;
      MaterialButton actionButton = (MaterialButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = (AppCompatTextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new SimilarImgAdBinding(rootView, adHeader, adLogo, adMediaLayout, images, adIcon,
          actionButton, space, descText, titleText, videoContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
