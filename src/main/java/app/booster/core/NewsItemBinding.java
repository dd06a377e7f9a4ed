package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView shareImage;

  @Bindable
  public IBasicCPUData newsData;

  public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView sourceText, TextView timeText, TextView summaryText,
      CardView cardView, ImageView thumbImage, ImageView iconImage, ImageView adImage,
      ImageView moreImage, ImageView badgeImage, LinearLayout footerLayout,
      ConstraintLayout rootLayout, RelativeLayout headerLayout, RelativeLayout bottomLayout,
      TextView countText, TextView dateText, TextView tagText, View divider, ImageView likeImage,
      ImageView shareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.summaryText = summaryText;
    this.cardView = cardView;
    this.thumbImage = thumbImage;
    this.iconImage = iconImage;
    this.adImage = adImage;
    this.moreImage = moreImage;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.divider = divider;
    this.likeImage = likeImage;
    this.shareImage = shareImage;
  }

  public abstract void setNewsData(@Nullable IBasicCPUData newsData);

  @Nullable
  public IBasicCPUData getNewsData() {
    return newsData;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item_layout, null, false, component);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemBinding)bind(component, view, R.layout.news_item_layout);
  }
}
