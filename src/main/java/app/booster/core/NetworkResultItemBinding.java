package app.booster.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/**
 * View binding of one network result row: a title text and a value text.
 */
public final class NetworkResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  private NetworkResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with id set to that view, so the exception names
    // the missing resource.
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }
      id = R.id.item_value;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }
      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new NetworkResultItemBinding((LinearLayout) rootView, itemTitle, itemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
