package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class MainDrawerBinding implements ViewBinding {

  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View drawerBottomSpace;

  @NonNull
  public final ConstraintLayout drawerContent;

  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final AppCompatImageView ivDrawerTitleBg;

  @NonNull
  public final LinearLayout llDrawerAbout;

  @NonNull
  public final LinearLayout llDrawerFeedBack;

  @NonNull
  public final LinearLayout llDrawerPhoneInfo;

  @NonNull
  public final LinearLayout llDrawerSetting;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView menuAppName;

  @NonNull
  public final AppCompatTextView tvCleanedSize;

  @NonNull
  public final AppCompatTextView tvDrawerAbout;

  @NonNull
  public final AppCompatTextView tvVersionName;

  private MainDrawerBinding(@NonNull DrawerLayout rootView, @NonNull View bottomSpace,
      @NonNull FrameLayout container, @NonNull View drawerBottomSpace,
      @NonNull ConstraintLayout drawerContent, @NonNull DrawerLayout drawerView,
      @NonNull AppCompatImageView ivDrawerTitleBg, @NonNull LinearLayout llDrawerAbout,
      @NonNull LinearLayout llDrawerFeedBack, @NonNull LinearLayout llDrawerPhoneInfo,
      @NonNull LinearLayout llDrawerSetting, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView menuAppName, @NonNull AppCompatTextView tvCleanedSize,
      @NonNull AppCompatTextView tvDrawerAbout, @NonNull AppCompatTextView tvVersionName) {
    this.root = rootView;
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.drawerBottomSpace = drawerBottomSpace;
    this.drawerContent = drawerContent;
    this.drawerView = drawerView;
    this.ivDrawerTitleBg = ivDrawerTitleBg;
    this.llDrawerAbout = llDrawerAbout;
    this.llDrawerFeedBack = llDrawerFeedBack;
    this.llDrawerPhoneInfo = llDrawerPhoneInfo;
    this.llDrawerSetting = llDrawerSetting;
    this.mainContainer = mainContainer;
    this.menuAppName = menuAppName;
    this.tvCleanedSize = tvCleanedSize;
    this.tvDrawerAbout = tvDrawerAbout;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {

    int id = R.id.bottom_space;
    View bottomSpace = rootView.findViewById(id);
      if (bottomSpace != null) {
      id = com.lib.puller.R.id.container;
      FrameLayout container= rootView.findViewById(id);
        if (container != null) {
        id = R.id.drawer_bottom_space;
        View drawerBottomSpace = rootView.findViewById(id);
          if (drawerBottomSpace != null) {
          id = R.id.drawer_content;
          ConstraintLayout drawerContent = rootView.findViewById(id);
          if (drawerContent != null) {
            DrawerLayout drawerView = (DrawerLayout) rootView;

            id = R.id.iv_drawer_title_bg;
            AppCompatImageView ivDrawerTitleBg = rootView.findViewById(id);
            if (ivDrawerTitleBg != null) {
              id = R.id.ll_drawer_about;
              LinearLayout llDrawerAbout = rootView.findViewById(id);
              if (llDrawerAbout != null) {
                id = R.id.ll_drawer_feed_back;
                LinearLayout llDrawerFeedBack = rootView.findViewById(id);
                if (llDrawerFeedBack != null) {
                  id = R.id.ll_drawer_phone_info;
                  LinearLayout llDrawerPhoneInfo = rootView.findViewById(id);
                  if (llDrawerPhoneInfo != null) {
                    id = R.id.ll_drawer_setting;
                    LinearLayout llDrawerSetting = rootView.findViewById(id);
                    if (llDrawerSetting != null) {
                      id = R.id.main_container;
                      ConstraintLayout mainContainer = rootView.findViewById(id);
                      if (mainContainer != null) {
                        id = R.id.menu_app_name;
                        AppCompatTextView menuAppName = rootView.findViewById(id);
                        if (menuAppName != null) {
                          id = R.id.tv_cleaned_size;
                          AppCompatTextView tvCleanedSize = rootView.findViewById(id);
                          if (tvCleanedSize != null) {
                            id = R.id.tv_drawer_about;
                            AppCompatTextView tvDrawerAbout = rootView.findViewById(id);
                            if (tvDrawerAbout != null) {
                              id = R.id.tv_version_name;
                              AppCompatTextView tvVersionName = rootView.findViewById(id);
                              if (tvVersionName != null) {

                                return new MainDrawerBinding((DrawerLayout) rootView, bottomSpace, container,
                                drawerBottomSpace, drawerContent, drawerView, ivDrawerTitleBg,
                                llDrawerAbout, llDrawerFeedBack, llDrawerPhoneInfo,
                                llDrawerSetting, mainContainer, menuAppName, tvCleanedSize,
                                tvDrawerAbout, tvVersionName);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
