package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

public final class NotificationParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final IndeterminateCheckBox switchCheckbox;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final Space listBottom;

  @NonNull
  public final TextView selectedNumText;

  private NotificationParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull IndeterminateCheckBox switchCheckbox, @NonNull ImageView expandIndicator,
      @NonNull Space listBottom, @NonNull TextView selectedNumText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.switchCheckbox = switchCheckbox;
    this.expandIndicator = expandIndicator;
    this.listBottom = listBottom;
    this.selectedNumText = selectedNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      IndeterminateCheckBox switchCheckbox = rootView.findViewById(id);
      if (switchCheckbox == null) {
        break missingId;
      }

      id = R.id.expand_indicator;
      ImageView expandIndicator = rootView.findViewById(id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.list_bottom;
      Space listBottom = rootView.findViewById(id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView selectedNumText = rootView.findViewById(id);
      if (selectedNumText == null) {
        break missingId;
      }

      return new NotificationParentItemBinding((ConstraintLayout) rootView, appIcon, appName,
          switchCheckbox, expandIndicator, listBottom, selectedNumText);
    }
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
