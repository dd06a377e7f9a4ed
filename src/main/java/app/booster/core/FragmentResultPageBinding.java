package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

/**
 * View binding of fragment_result_page. It holds the views by id, and the toolbar views sit in
 * headerBar.
 */
public final class FragmentResultPageBinding implements ViewBinding {

  public static final class HeaderBar {
    @NonNull
    public final View toolbarLayout;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View backButton;

    HeaderBar(@NonNull View toolbarLayout, @NonNull TextView toolbarTitle, @NonNull View backButton) {
      this.toolbarLayout = toolbarLayout;
      this.toolbarTitle = toolbarTitle;
      this.backButton = backButton;
    }
  }

  @NonNull
  private final View rootView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View slideLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final HeaderBar headerBar;

  private FragmentResultPageBinding(@NonNull View rootView, @NonNull View contentLayout,
      @NonNull View statusBarView, @NonNull View slideLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView resultIcon, @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.statusBarView = statusBarView;
    this.slideLayout = slideLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.resultIcon = resultIcon;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the binding's root is always the inflated view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPageBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id looked up, which is the missing view's id.
    int id;
    // Views are looked up in order. The first null leaves this block and no binding is made.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }
      id = R.id.slide_layout;
      View slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      // A view of another class under a TextView or ImageView id throws ClassCastException here
      // instead of breaking out.
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.result_icon;
      ImageView resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }
      // Looked up from rootView, so the toolbar views can sit at any depth, such as inside an
      // included layout.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.back_button;
      View backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      return new FragmentResultPageBinding(rootView, contentLayout, statusBarView, slideLayout,
          subtitleText, titleText, resultIcon, new HeaderBar(toolbarLayout, toolbarTitle, backButton));
    }
    // getResourceName gives the full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time, naming the view, rather than on
    // first use.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
