package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.FontTextView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageView editIndicator;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View paddingBegin;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageView settingsIndicator;

  @NonNull
  public final FrameLayout settingsLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton editButton,
      @NonNull ImageView editIndicator, @NonNull FrameLayout editLayout, @NonNull ImageView logo,
      @NonNull View paddingBegin, @NonNull ImageButton settingsButton,
      @NonNull ImageView settingsIndicator, @NonNull FrameLayout settingsLayout,
      @NonNull FontTextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.editIndicator = editIndicator;
    this.editLayout = editLayout;
    this.logo = logo;
    this.paddingBegin = paddingBegin;
    this.settingsButton = settingsButton;
    this.settingsIndicator = settingsIndicator;
    this.settingsLayout = settingsLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.edit;
      ImageButton editButton = (ImageButton) rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_indicator;
      ImageView editIndicator = (ImageView) rootView.findViewById(id);
      if (editIndicator == null) {
        break missingId;
      }

      id = R.id.edit_ly;
      FrameLayout editLayout = (FrameLayout) rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.paddingBegin;
      View paddingBegin = rootView.findViewById(id);
      if (paddingBegin == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settingsButton = (ImageButton) rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_indicator;
      ImageView settingsIndicator = (ImageView) rootView.findViewById(id);
      if (settingsIndicator == null) {
        break missingId;
      }

      id = R.id.settings_ly;
      FrameLayout settingsLayout = (FrameLayout) rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_am_ly;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new TitleBarBinding((LinearLayout) rootView, editButton, editIndicator, editLayout,
          logo, paddingBegin, settingsButton, settingsIndicator, settingsLayout, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
