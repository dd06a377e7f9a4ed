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

public final class ChargeGuideLockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout smartBatteryLayout;

  @NonNull
  public final ImageView smartChargeBattery;

  @NonNull
  public final TextView smartChargeButton;

  @NonNull
  public final ImageView smartChargeClose;

  @NonNull
  public final TextView smartChargeContainContent;

  @NonNull
  public final ImageView smartChargeFullyCharge;

  @NonNull
  public final RelativeLayout smartChargeFullyChargeLayout;

  @NonNull
  public final ImageView smartChargeImage;

  private ChargeGuideLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout smartBatteryLayout, @NonNull ImageView smartChargeBattery,
      @NonNull TextView smartChargeButton, @NonNull ImageView smartChargeClose,
      @NonNull TextView smartChargeContainContent, @NonNull ImageView smartChargeFullyCharge,
      @NonNull RelativeLayout smartChargeFullyChargeLayout, @NonNull ImageView smartChargeImage) {
    this.rootView = rootView;
    this.smartBatteryLayout = smartBatteryLayout;
    this.smartChargeBattery = smartChargeBattery;
    this.smartChargeButton = smartChargeButton;
    this.smartChargeClose = smartChargeClose;
    this.smartChargeContainContent = smartChargeContainContent;
    this.smartChargeFullyCharge = smartChargeFullyCharge;
    this.smartChargeFullyChargeLayout = smartChargeFullyChargeLayout;
    this.smartChargeImage = smartChargeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeGuideLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeGuideLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_guide_lock_screen_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeGuideLockScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smart_battery_layout;
      RelativeLayout smartBatteryLayout = rootView.findViewById(id);
      if (smartBatteryLayout == null) {
        break missingId;
      }

      id = R.id.smart_charge_battery;
      ImageView smartChargeBattery = rootView.findViewById(id);
      if (smartChargeBattery == null) {
        break missingId;
      }

      id = R.id.smart_charge_button;
      TextView smartChargeButton = rootView.findViewById(id);
      if (smartChargeButton == null) {
        break missingId;
      }

      id = R.id.smart_charge_close;
      ImageView smartChargeClose = rootView.findViewById(id);
      if (smartChargeClose == null) {
        break missingId;
      }

      id = R.id.smart_charge_contain_content;
      TextView smartChargeContainContent = rootView.findViewById(id);
      if (smartChargeContainContent == null) {
        break missingId;
      }

      id = R.id.smart_charge_fully_charge;
      ImageView smartChargeFullyCharge = rootView.findViewById(id);
      if (smartChargeFullyCharge == null) {
        break missingId;
      }

      id = R.id.smart_charge_fully_charge_layout;
      RelativeLayout smartChargeFullyChargeLayout = rootView.findViewById(id);
      if (smartChargeFullyChargeLayout == null) {
        break missingId;
      }

      id = R.id.smart_charge_image;
      ImageView smartChargeImage = rootView.findViewById(id);
      if (smartChargeImage == null) {
        break missingId;
      }

      return new ChargeGuideLockScreenBinding((RelativeLayout) rootView, smartBatteryLayout,
          smartChargeBattery, smartChargeButton, smartChargeClose, smartChargeContainContent,
          smartChargeFullyCharge, smartChargeFullyChargeLayout, smartChargeImage);
    }
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
