package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.cts.best.yxql.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionDialogBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final ImageView usageStatsIcon;

  @NonNull
  public final TextView storageMessage;

  @NonNull
  public final TextView usageStatsMessage;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView usageStatsTitle;

  @NonNull
  public final ImageView extraIcon;

  private PermissionDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView storageIcon,
      @NonNull ImageView usageStatsIcon, @NonNull TextView storageMessage,
      @NonNull TextView usageStatsMessage, @NonNull TextView permissionMessage,
      @NonNull TextView permissionTitle, @NonNull ConstraintLayout container,
      @NonNull ImageView icon, @NonNull TextView storageTitle, @NonNull TextView usageStatsTitle,
      @NonNull ImageView extraIcon) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.storageIcon = storageIcon;
    this.usageStatsIcon = usageStatsIcon;
    this.storageMessage = storageMessage;
    this.usageStatsMessage = usageStatsMessage;
    this.permissionMessage = permissionMessage;
    this.permissionTitle = permissionTitle;
    this.container = container;
    this.icon = icon;
    this.storageTitle = storageTitle;
    this.usageStatsTitle = usageStatsTitle;
    this.extraIcon = extraIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.booster.R.layout.dialog_lock_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.pr;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.app.booster.R.id.icon_permission_storage;
      ImageView storageIcon = rootView.findViewById(id);
      if (storageIcon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.icon_permission_usagestats;
      ImageView usageStatsIcon = rootView.findViewById(id);
      if (usageStatsIcon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.message_storage;
      TextView storageMessage = rootView.findViewById(id);
      if (storageMessage == null) {
        break missingId;
      }

      id = com.app.booster.R.id.message_usagestats;
      TextView usageStatsMessage = rootView.findViewById(id);
      if (usageStatsMessage == null) {
        break missingId;
      }

      id = com.app.booster.R.id.permission_message;
      TextView permissionMessage = rootView.findViewById(id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = com.app.booster.R.id.permission_title;
      TextView permissionTitle = rootView.findViewById(id);
      if (permissionTitle == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.aiq;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.app.booster.R.id.title_storage;
      TextView storageTitle = rootView.findViewById(id);
      if (storageTitle == null) {
        break missingId;
      }

      id = com.app.booster.R.id.title_usagestats;
      TextView usageStatsTitle = rootView.findViewById(id);
      if (usageStatsTitle == null) {
        break missingId;
      }

      id = R.id.ari;
      ImageView extraIcon = rootView.findViewById(id);
      if (extraIcon == null) {
        break missingId;
      }

      return new PermissionDialogBinding2((ConstraintLayout) rootView, actionButton, storageIcon,
          usageStatsIcon, storageMessage, usageStatsMessage, permissionMessage, permissionTitle,
          container, icon, storageTitle, usageStatsTitle, extraIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
