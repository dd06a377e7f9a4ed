package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class HiddenNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView postTimeText;

  private HiddenNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcon, @NonNull View bottomBorder, @NonNull MaterialCheckBox checkBox,
      @NonNull RelativeLayout contentLayout, @NonNull TextView notificationMessage,
      @NonNull TextView notificationTitle, @NonNull TextView postTimeText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bottomBorder = bottomBorder;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.postTimeText = postTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hidden_notification_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTimeText = rootView.findViewById(id);
      if (postTimeText == null) {
        break missingId;
      }

      return new HiddenNotificationItemBinding((RelativeLayout) rootView, appIcon, bottomBorder,
          checkBox, contentLayout, notificationMessage, notificationTitle, postTimeText);
    }
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
