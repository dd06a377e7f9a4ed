package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class CpuNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpuNotificationBtn;

  @NonNull
  public final TextView cpuNotificationContentDes;

  @NonNull
  public final TextView cpuNotificationTempNum;

  @NonNull
  public final TextView cpuNotificationTempUnit;

  @NonNull
  public final TextView cpuNotificationTitleDes;

  @NonNull
  public final LinearLayout layout;

  private CpuNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpuNotificationBtn, @NonNull TextView cpuNotificationContentDes,
      @NonNull TextView cpuNotificationTempNum, @NonNull TextView cpuNotificationTempUnit,
      @NonNull TextView cpuNotificationTitleDes, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.cpuNotificationBtn = cpuNotificationBtn;
    this.cpuNotificationContentDes = cpuNotificationContentDes;
    this.cpuNotificationTempNum = cpuNotificationTempNum;
    this.cpuNotificationTempUnit = cpuNotificationTempUnit;
    this.cpuNotificationTitleDes = cpuNotificationTitleDes;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_guard_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cpu_notification_btn;
      TextView cpuNotificationBtn = rootView.findViewById(id);
      if (cpuNotificationBtn == null) {
        break missingId;
      }

      id = R.id.cpu_notification_content_des;
      TextView cpuNotificationContentDes = rootView.findViewById(id);
      if (cpuNotificationContentDes == null) {
        break missingId;
      }

      id = R.id.cpu_notification_temp_num;
      TextView cpuNotificationTempNum = rootView.findViewById(id);
      if (cpuNotificationTempNum == null) {
        break missingId;
      }

      id = R.id.cpu_notification_temp_unit;
      TextView cpuNotificationTempUnit = rootView.findViewById(id);
      if (cpuNotificationTempUnit == null) {
        break missingId;
      }

      id = R.id.cpu_notification_title_des;
      TextView cpuNotificationTitleDes = rootView.findViewById(id);
      if (cpuNotificationTitleDes == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      return new CpuNotificationBinding((LinearLayout) rootView, cpuNotificationBtn,
          cpuNotificationContentDes, cpuNotificationTempNum, cpuNotificationTempUnit,
          cpuNotificationTitleDes, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
