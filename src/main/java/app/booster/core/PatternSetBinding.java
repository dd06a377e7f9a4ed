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
import com.app.booster.module.locker.view.PatternView;

public final class PatternSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatternView patternView;

  @NonNull
  public final TextView patternTipText;

  @NonNull
  public final TextView topTitleText;

  private PatternSetBinding(@NonNull LinearLayout rootView, @NonNull PatternView patternView,
      @NonNull TextView patternTipText, @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.patternView = patternView;
    this.patternTipText = patternTipText;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view to parent itself. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static PatternSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_pattern_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSetBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view, with id set to that view, so the exception
    // message names the missing resource.
    missingId: {
      id = R.id.pattern_view;
      PatternView patternView = rootView.findViewById(id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.pattern_tip_text;
      TextView patternTipText = rootView.findViewById(id);
      if (patternTipText == null) {
        break missingId;
      }

      id = R.id.top_title_text;
      TextView topTitleText = rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new PatternSetBinding((LinearLayout) rootView, patternView, patternTipText, topTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
