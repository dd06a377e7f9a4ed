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

public final class StyleBAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adHeader;

  @NonNull
  public final AppCompatImageView adLogo;

  @NonNull
  public final FrameLayout adMediaLayout;

  @NonNull
  public final ViewFlipper images;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final SceneStyleARenderReportButton tvBtn;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  private StyleBAdBinding(@NonNull View rootView, @NonNull ConstraintLayout adHeader,
      @NonNull AppCompatImageView adLogo, @NonNull FrameLayout adMediaLayout,
      @NonNull ViewFlipper images, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llViewContainer, @NonNull SceneStyleARenderReportButton tvBtn,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adHeader = adHeader;
    this.adLogo = adLogo;
    this.adMediaLayout = adMediaLayout;
    this.images = images;
    this.ivIcon = ivIcon;
    this.llViewContainer = llViewContainer;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleBAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.style_b_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StyleBAdBinding bind(@NonNull View rootView) {

    int id;
    id = R.id.ad_header;
    ConstraintLayout adHeader = rootView.findViewById(id);
      if (adHeader != null) {

      id = com.xyz.dom.R.id.ad_logo;
      AppCompatImageView adLogo = rootView.findViewById(id);
        if (adLogo != null) {

        id = com.xyz.dom.R.id.ad_media_layout;
        FrameLayout adMediaLayout = rootView.findViewById(id);
          if (adMediaLayout!= null) {

          id = com.xyz.dom.R.id.images;
          ViewFlipper images = rootView.findViewById(id);
            if (images != null) {

            id = com.xyz.dom.R.id.iv_icon;
            AppCompatImageView ivIcon = rootView.findViewById(id);
              if (ivIcon != null) {

              id = R.id.ll_view_container;
              LinearLayout llViewContainer = rootView.findViewById(id);
                if (llViewContainer != null) {

                id = R.id.tv_btn;
                SceneStyleARenderReportButton tvBtn = rootView.findViewById(id);
                  if (tvBtn != null) {

                  id = R.id.tv_desc;
                  AppCompatTextView tvDesc = rootView.findViewById(id);
                    if (tvDesc != null) {

                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = rootView.findViewById(id);
                      if (tvTitle != null) {

                      id = com.xyz.dom.R.id.video_container;
                      FrameLayout videoContainer = rootView.findViewById(id);
                        if (videoContainer != null) {

                        return new StyleBAdBinding(rootView, adHeader, adLogo, adMediaLayout, images,
                                ivIcon, llViewContainer, tvBtn, tvDesc, tvTitle, videoContainer);

                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
