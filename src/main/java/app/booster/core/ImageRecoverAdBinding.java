package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class ImageRecoverAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout adHeader;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final FrameLayout adMediaLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ViewFlipper imagesFlipper;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout videoContainer;

    private ImageRecoverAdBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout adHeader, @NonNull AppCompatImageView adLogo,
            @NonNull FrameLayout adMediaLayout, @NonNull LinearLayout containerLayout,
            @NonNull ViewFlipper imagesFlipper, @NonNull AppCompatImageView iconView,
            @NonNull MaterialButton actionButton, @NonNull Space spacer,
            @NonNull AppCompatTextView descText, @NonNull AppCompatTextView titleText,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adHeader = adHeader;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.containerLayout = containerLayout;
        this.imagesFlipper = imagesFlipper;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.spacer = spacer;
        this.descText = descText;
        this.titleText = titleText;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRecoverAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRecoverAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_recover_render_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRecoverAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_header;
            ConstraintLayout adHeader = rootView.findViewById(id);
            if (adHeader == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.ad_logo;
            AppCompatImageView adLogo = rootView.findViewById(id);
            if (adLogo == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.ad_media_layout;
            FrameLayout adMediaLayout = rootView.findViewById(id);
            if (adMediaLayout == null) {
                break missingId;
            }

            LinearLayout containerLayout = (LinearLayout) rootView;

            id = com.xyz.dom.R.id.images;
            ViewFlipper imagesFlipper = rootView.findViewById(id);
            if (imagesFlipper == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.iv_icon;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.mb_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.space;
            Space spacer = rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = com.xyz.dom.R.id.video_container;
            FrameLayout videoContainer = rootView.findViewById(id);
            if (videoContainer == null) {
                break missingId;
            }

            return new ImageRecoverAdBinding((LinearLayout) rootView, adHeader, adLogo,
                    adMediaLayout, containerLayout, imagesFlipper, iconView, actionButton, spacer,
                    descText, titleText, videoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }
}
