package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;

public final class AntivirusResultItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView privacyNumsView;

    @NonNull
    public final TextView tipsView;

    private AntivirusResultItemBinding(@NonNull CardView rootView, @NonNull ImageView iconView,
            @NonNull LinearLayout contentLayout, @NonNull TextView privacyNumsView,
            @NonNull TextView tipsView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.privacyNumsView = privacyNumsView;
        this.tipsView = tipsView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AntivirusResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AntivirusResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.booster.R.layout.item_antivirus_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AntivirusResultItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView iconView = (ImageView) rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = com.app.booster.R.id.ll_content;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_privacy_nums;
            TextView privacyNumsView = (TextView) rootView.findViewById(id);
            if (privacyNumsView == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_tips;
            TextView tipsView = (TextView) rootView.findViewById(id);
            if (tipsView == null) {
                break missingId;
            }

            return new AntivirusResultItemBinding((CardView) rootView, iconView, contentLayout,
                    privacyNumsView, tipsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
