package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class WhitelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ListView whitelistList;

  @NonNull
  public final RelativeLayout whitelistHeader;

  @NonNull
  public final TextView whitelistTaps;

  private WhitelistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull Button okButton, @NonNull ListView whitelistList,
      @NonNull RelativeLayout whitelistHeader, @NonNull TextView whitelistTaps) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.okButton = okButton;
    this.whitelistList = whitelistList;
    this.whitelistHeader = whitelistHeader;
    this.whitelistTaps = whitelistTaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhitelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.lv_whitelist;
      ListView whitelistList = rootView.findViewById(id);
      if (whitelistList == null) {
        break missingId;
      }

      id = R.id.whitelist_header;
      RelativeLayout whitelistHeader = rootView.findViewById(id);
      if (whitelistHeader == null) {
        break missingId;
      }

      id = R.id.whitelist_taps;
      TextView whitelistTaps = rootView.findViewById(id);
      if (whitelistTaps == null) {
        break missingId;
      }

      return new WhitelistBinding((RelativeLayout) rootView, backButton, okButton, whitelistList,
          whitelistHeader, whitelistTaps);
    }
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
