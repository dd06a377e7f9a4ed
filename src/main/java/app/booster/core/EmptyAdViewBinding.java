package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.app.booster.view.FontTextView;

public final class EmptyAdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoRefreshAdView adViewSimilar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontTextView tipsText;

  private EmptyAdViewBinding(@NonNull View rootView, @NonNull AutoRefreshAdView adViewSimilar,
      @NonNull ImageView imageView, @NonNull FontTextView tipsText) {
    this.rootView = rootView;
    this.adViewSimilar = adViewSimilar;
    this.imageView = imageView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.dx_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyAdViewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.ad_view_similar;
      AutoRefreshAdView adViewSimilar = rootView.findViewById(id);
      if (adViewSimilar == null) {
        break missingId;
      }

      id = com.xyz.dom.R.id.image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tips;
      FontTextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      return new EmptyAdViewBinding(rootView, adViewSimilar, imageView, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
