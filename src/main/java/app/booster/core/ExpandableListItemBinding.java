package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

public final class ExpandableListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout checkLayout;

  @NonNull
  public final IndeterminateCheckBox itemCheckbox;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemSizeText;

  @NonNull
  public final View itemTop;

  private ExpandableListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout checkLayout, @NonNull IndeterminateCheckBox itemCheckbox,
      @NonNull ProgressBar itemProgressBar, @NonNull ImageView expandIndicator,
      @NonNull ImageView itemLogo, @NonNull TextView itemNameText, @NonNull TextView itemSizeText,
      @NonNull View itemTop) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.itemCheckbox = itemCheckbox;
    this.itemProgressBar = itemProgressBar;
    this.expandIndicator = expandIndicator;
    this.itemLogo = itemLogo;
    this.itemNameText = itemNameText;
    this.itemSizeText = itemSizeText;
    this.itemTop = itemTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expandable_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_layout;
      FrameLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.item_expandable_checkbox;
      IndeterminateCheckBox itemCheckbox = rootView.findViewById(id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_expandable_image_checked;
      ProgressBar itemProgressBar = rootView.findViewById(id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.item_expandable_image_upOrdown;
      ImageView expandIndicator = rootView.findViewById(id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.item_expandable_logo;
      ImageView itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_expandable_name_text;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.item_expandable_size_text;
      TextView itemSizeText = rootView.findViewById(id);
      if (itemSizeText == null) {
        break missingId;
      }

      id = R.id.item_top;
      View itemTop = rootView.findViewById(id);
      if (itemTop == null) {
        break missingId;
      }

      return new ExpandableListItemBinding((RelativeLayout) rootView, checkLayout, itemCheckbox,
          itemProgressBar, expandIndicator, itemLogo, itemNameText, itemSizeText, itemTop);
    }
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
