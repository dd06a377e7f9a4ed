package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xyz.dom.R;
import com.xyz.dom.ui.ab.SceneStyleARenderReportButton;

public final class StyleCAdViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView adLogo;
    @NonNull
    public final CardView adMediaLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewFlipper images;
    @NonNull
    public final SceneStyleARenderReportButton interactionButton;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final FrameLayout videoContainer;

    private StyleCAdViewBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView adLogo,
                                @NonNull CardView adMediaLayout,
                                @NonNull ViewFlipper images,
                                @NonNull SceneStyleARenderReportButton interactionButton,
                                @NonNull TextView tvDesc,
                                @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.images = images;
        this.interactionButton = interactionButton;
        this.tvDesc = tvDesc;
        this.videoContainer = videoContainer;
    }

    @NonNull
    public static StyleCAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StyleCAdViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(com.app.booster.R.layout.style_c_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StyleCAdViewBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name
        int id;
        missingId: {
            id = R.id.ad_logo;
            AppCompatImageView adlogo = rootView.findViewById(id);
            if (adlogo == null) {
                break missingId;
            }

            id = R.id.ad_media_layout;
            CardView admedialayout = rootView.findViewById(id);
            if (admedialayout == null) {
                break missingId;
            }

            id = R.id.images;
            ViewFlipper images = rootView.findViewById(id);
            if (images == null) {
                break missingId;
            }

            id = R.id.interaction;
            SceneStyleARenderReportButton interaction = rootView.findViewById(id);
            if (interaction == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_desc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            return new StyleCAdViewBinding((ConstraintLayout) rootView, adlogo, admedialayout,
                    images, interaction, txtDesc, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
