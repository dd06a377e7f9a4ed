package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NotificationBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appIcon1;

  @NonNull
  public final ImageView appIcon2;

  @NonNull
  public final ImageView appIcon3;

  @NonNull
  public final ImageView appIcon4;

  @NonNull
  public final ImageView appIcon5;

  @NonNull
  public final ImageView appIcon6;

  @NonNull
  public final ImageView appIcon7;

  @NonNull
  public final ImageView appIcon8;

  @NonNull
  public final LinearLayout notificationIconLayout;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout notificationLayout;

  private NotificationBinding2(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView appIcon, @NonNull ImageView appIcon1, @NonNull ImageView appIcon2,
      @NonNull ImageView appIcon3, @NonNull ImageView appIcon4, @NonNull ImageView appIcon5,
      @NonNull ImageView appIcon6, @NonNull ImageView appIcon7, @NonNull ImageView appIcon8,
      @NonNull LinearLayout notificationIconLayout, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout notificationLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appIcon = appIcon;
    this.appIcon1 = appIcon1;
    this.appIcon2 = appIcon2;
    this.appIcon3 = appIcon3;
    this.appIcon4 = appIcon4;
    this.appIcon5 = appIcon5;
    this.appIcon6 = appIcon6;
    this.appIcon7 = appIcon7;
    this.appIcon8 = appIcon8;
    this.notificationIconLayout = notificationIconLayout;
    this.notificationTitle = notificationTitle;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static NotificationBinding2 inflateWithParent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup fields, boolean enabled) {
    View eventCallback = layoutInflater.inflate(R.layout.notification_layout, fields, false);
    if (enabled) {
      fields.addView(eventCallback);
    }
    return bind(eventCallback);
  }

  @NonNull
  public static NotificationBinding2 bind(@NonNull View eventCallback) {
    int title = R.id.action_button;
    Button buttons = eventCallback.findViewById(R.id.action_button);
    if (buttons != null) {
      title = R.id.app_icon;
      ImageView dialog = eventCallback.findViewById(R.id.app_icon);
      if (dialog != null) {
        title = R.id.app_icon_1;
        ImageView it2 = eventCallback.findViewById(R.id.app_icon_1);
        if (it2 != null) {
          title = R.id.app_icon_2;
          ImageView position = eventCallback.findViewById(R.id.app_icon_2);
          if (position != null) {
            title = R.id.app_icon_3;
            ImageView checkBox = eventCallback.findViewById(R.id.app_icon_3);
            if (checkBox != null) {
              title = R.id.app_icon_4;
              ImageView eventObject = eventCallback.findViewById(R.id.app_icon_4);
              if (eventObject != null) {
                title = R.id.app_icon_5;
                ImageView events = eventCallback.findViewById(R.id.app_icon_5);
                if (events != null) {
                  title = R.id.app_icon_6;
                  ImageView tag = eventCallback.findViewById(R.id.app_icon_6);
                  if (tag != null) {
                    title = R.id.app_icon_7;
                    ImageView fragmentContainer = eventCallback.findViewById(R.id.app_icon_7);
                    if (fragmentContainer != null) {
                      title = R.id.app_icon_8;
                      ImageView order = eventCallback.findViewById(R.id.app_icon_8);
                      if (order != null) {
                        title = R.id.notification_icon_layout;
                        LinearLayout notificationIconLayout = eventCallback.findViewById(R.id.notification_icon_layout);
                        if (notificationIconLayout != null) {
                          title = R.id.notification_title;
                          TextView notificationTitle = eventCallback.findViewById(R.id.notification_title);
                          if (notificationTitle != null) {
                            final RelativeLayout rootView = (RelativeLayout) eventCallback;
                            return new NotificationBinding2(rootView, buttons, dialog, it2, position,
                                checkBox, eventObject, events, tag, fragmentContainer, order,
                                notificationIconLayout, notificationTitle, rootView);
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
    String missingId = eventCallback.getResources().getResourceName(title);
    throw new NullPointerException(StringDecoder.a("").concat(missingId));
  }
}
