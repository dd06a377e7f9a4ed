package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class AppManageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appSize;

    @NonNull
    public final TextView installTime;

    @NonNull
    public final MaterialCheckBox switchCompat;

    private AppManageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView appName, @NonNull TextView appSize, @NonNull TextView installTime,
            @NonNull MaterialCheckBox switchCompat) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appSize = appSize;
        this.installTime = installTime;
        this.switchCompat = switchCompat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_manage_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppManageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.app_size;
            TextView appSize = rootView.findViewById(id);
            if (appSize == null) {
                break missingId;
            }

            id = R.id.install_time;
            TextView installTime = rootView.findViewById(id);
            if (installTime == null) {
                break missingId;
            }

            id = R.id.switch_compat;
            MaterialCheckBox switchCompat = rootView.findViewById(id);
            if (switchCompat == null) {
                break missingId;
            }

            return new AppManageItemBinding((LinearLayout) rootView, appIcon, appName, appSize,
                    installTime, switchCompat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }
}
