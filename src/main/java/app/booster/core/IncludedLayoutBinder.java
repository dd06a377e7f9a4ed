package app.booster.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A binding with no child views. bind only wraps the given root and checks no ids, so it never
 * throws for a missing view.
 */
public final class IncludedLayoutBinder implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludedLayoutBinder(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinder bind(@NonNull View rootView) {
    return new IncludedLayoutBinder(rootView);
  }
}
