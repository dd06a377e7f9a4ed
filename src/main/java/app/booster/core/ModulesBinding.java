package app.booster.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class ModulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecurityCheckModuleItemBinding security;

  @NonNull
  public final SecurityCheckModuleItemBinding download;

  @NonNull
  public final SecurityCheckModuleItemBinding upload;

  private ModulesBinding(@NonNull LinearLayout rootView, @NonNull SecurityCheckModuleItemBinding security,
      @NonNull SecurityCheckModuleItemBinding download, @NonNull SecurityCheckModuleItemBinding upload) {
    this.rootView = rootView;
    this.security = security;
    this.download = download;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block a missing child breaks out with id still set to it. Children are
    // checked as security, download, upload, and the first one missing is reported.
    missingId: {
      id = R.id.security;
      View security = rootView.findViewById(id);
      if (security == null) {
        break missingId;
      }
      id = R.id.download;
      View download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }
      id = R.id.upload;
      View upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ModulesBinding((LinearLayout) rootView, SecurityCheckModuleItemBinding.bind(security),
          SecurityCheckModuleItemBinding.bind(download), SecurityCheckModuleItemBinding.bind(upload));
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing view's id.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
