package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class CleanResultNativeAdBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout adHeader;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final FrameLayout adMediaLayout;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ImageView images;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialButton mbButton;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  private CleanResultNativeAdBinding2(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout adHeader, @NonNull AppCompatImageView adLogo,
      @NonNull FrameLayout adMediaLayout, @NonNull ConstraintLayout rootContent,
      @NonNull ImageView images, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialButton mbButton, @NonNull Space space, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.root = root;
    this.adHeader = adHeader;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.rootContent = rootContent;
    this.images = images;
    this.ivIcon = ivIcon;
    this.mbButton = mbButton;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CleanResultNativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanResultNativeAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dl_clean_result_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanResultNativeAdBinding2 bind(@NonNull View rootView) {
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

      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = com.xyz.dom.R.id.images;
      ImageView images = (ImageView) rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mb_button;
      MaterialButton mbButton = (MaterialButton) rootView.findViewById(id);
      if (mbButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new CleanResultNativeAdBinding2((ConstraintLayout) rootView, adHeader, adLogo,
          adMediaLayout, rootContent, images, ivIcon, mbButton, space, tvDesc, tvTitle,
          videoContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
