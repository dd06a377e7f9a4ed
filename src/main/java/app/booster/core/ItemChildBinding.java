package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemChildrenExpandableAppImage;

  @NonNull
  public final IndeterminateCheckBox itemChildrenExpandableImageChecked;

  @NonNull
  public final TextView itemChildrenExpandableName;

  @NonNull
  public final TextView itemChildrenExpandableSuggest;

  @NonNull
  public final TextView itemChildrenExpandableText;

  private ItemChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemChildrenExpandableAppImage,
      @NonNull IndeterminateCheckBox itemChildrenExpandableImageChecked,
      @NonNull TextView itemChildrenExpandableName, @NonNull TextView itemChildrenExpandableSuggest,
      @NonNull TextView itemChildrenExpandableText) {
    this.rootView = rootView;
    this.itemChildrenExpandableAppImage = itemChildrenExpandableAppImage;
    this.itemChildrenExpandableImageChecked = itemChildrenExpandableImageChecked;
    this.itemChildrenExpandableName = itemChildrenExpandableName;
    this.itemChildrenExpandableSuggest = itemChildrenExpandableSuggest;
    this.itemChildrenExpandableText = itemChildrenExpandableText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup filters, boolean enabled) {
    View that1 = layoutInflater.inflate(R.layout.item_children_expandable_listview_layout, filters, false);
    if (enabled) {
      filters.addView(that1);
    }
    return bind(that1);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View that1) {
    int index = R.id.item_children_expandable_app_image;
    ImageView indexIn = that1.findViewById(R.id.item_children_expandable_app_image);
    if (indexIn != null) {
      index = R.id.item_children_expandable_image_checked;
      IndeterminateCheckBox callback2 = that1.findViewById(R.id.item_children_expandable_image_checked);
      if (callback2 != null) {
        index = R.id.item_children_expandable_name;
        TextView args = that1.findViewById(R.id.item_children_expandable_name);
        if (args != null) {
          index = R.id.item_children_expandable_suggest;
          TextView texts = that1.findViewById(R.id.item_children_expandable_suggest);
          if (texts != null) {
            index = R.id.item_children_expandable_text;
            TextView text = that1.findViewById(R.id.item_children_expandable_text);
            if (text != null) {
              return new ItemChildBinding((FrameLayout) that1, indexIn, callback2, args, texts, text);
            }
          }
        }
      }
    }
    String missingId = that1.getResources().getResourceName(index);
    throw new NullPointerException(StringDecoder.a("").concat(missingId));
  }
}
