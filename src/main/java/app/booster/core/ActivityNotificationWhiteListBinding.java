package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityNotificationWhiteListBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  private final LinearLayout root;
  @NonNull
  public final View divider;
  @NonNull
  public final ListView whiteList;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final SwitchMaterial scSwitch;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final TextView whiteListText;
  @NonNull
  public final TextView notificationSwitchText;
  @NonNull
  public final TextView settingText;

  private ActivityNotificationWhiteListBinding(
      @NonNull LinearLayout root,
      @NonNull ImageView backButton,
      @NonNull ListView whiteList,
      @NonNull ProgressBar progressBar,
      @NonNull SwitchMaterial scSwitch,
      @NonNull RelativeLayout titleBar,
      @NonNull TextView whiteListText,
      @NonNull TextView notificationSwitchText,
      @NonNull TextView settingText,
      @NonNull View divider) {
    this.root = root;
    this.backButton = backButton;
    this.whiteList = whiteList;
    this.progressBar = progressBar;
    this.scSwitch = scSwitch;
    this.titleBar = titleBar;
    this.whiteListText = whiteListText;
    this.notificationSwitchText = notificationSwitchText;
    this.settingText = settingText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityNotificationWhiteListBinding bind(@NonNull View rootView)
  {
    int i = R.id.back_btn;
    ImageView imageView = rootView.findViewById(R.id.back_btn);
    if (imageView != null)
    {
      i = R.id.notification_white_list;
      ListView listView = rootView.findViewById(R.id.notification_white_list);
      if (listView != null)
      {
        i = R.id.progress_bar;
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar != null)
        {
          i = R.id.sc_switch;
          SwitchMaterial switchMaterial = rootView.findViewById(R.id.sc_switch);
          if (switchMaterial != null)
          {
            i = R.id.title_bar;
            RelativeLayout relativeLayout = rootView.findViewById(R.id.title_bar);
            if (relativeLayout != null)
            {
              i = R.id.tv_notification_setting_whiteList;
              TextView textView = rootView.findViewById(R.id.tv_notification_setting_whiteList);
              if (textView != null)
              {
                i = R.id.tv_notification_switch;
                TextView tv2 = rootView.findViewById(R.id.tv_notification_switch);
                if (tv2 != null)
                {
                  i = R.id.tv_setting;
                  TextView tv3 = rootView.findViewById(R.id.tv_setting);
                  if (tv3 != null)
                  {
                    i = R.id.v_line;
                    View view = rootView.findViewById(R.id.v_line);
                    if (view != null) {
                      return new ActivityNotificationWhiteListBinding((LinearLayout)rootView, imageView, listView, progressBar, switchMaterial, relativeLayout, textView, tv2, tv3, view);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static ActivityNotificationWhiteListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationWhiteListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.activity_notification_white_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return this.root;
  }
}
