package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.shoveller.wxclean.view.SmoothCheckBox;

public final class ItemPicBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRecovery;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View topView;

  private ItemPicBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checkLayout, @NonNull SmoothCheckBox checkbox,
      @NonNull ImageView image, @NonNull ImageView imageRecovery,
      @NonNull ConstraintLayout container, @NonNull View topView) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkbox = checkbox;
    this.image = image;
    this.imageRecovery = imageRecovery;
    this.container = container;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_back_up_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_layout;
      FrameLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_recovery;
      ImageView imageRecovery = rootView.findViewById(id);
      if (imageRecovery == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ItemPicBackupBinding((ConstraintLayout) rootView, checkLayout, checkbox, image,
          imageRecovery, container, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("") + missingId);
  }
}
