package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class LongFlowCleanRenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout adIconLayout;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final FrameLayout adMediaLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout imagesLayout;

    @NonNull
    public final TextView interactionText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout videoContainer;

    private LongFlowCleanRenderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout adIconLayout, @NonNull AppCompatImageView adLogo,
            @NonNull FrameLayout adMediaLayout, @NonNull TextView description,
            @NonNull LinearLayout contentLayout, @NonNull ImageView icon,
            @NonNull LinearLayout imagesLayout, @NonNull TextView interactionText,
            @NonNull Space spacer, @NonNull TextView titleText,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.adIconLayout = adIconLayout;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.description = description;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.imagesLayout = imagesLayout;
        this.interactionText = interactionText;
        this.spacer = spacer;
        this.titleText = titleText;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LongFlowCleanRenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongFlowCleanRenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.long_flow_clean_render_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LongFlowCleanRenderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_icon_layout;
            ConstraintLayout adIconLayout = rootView.findViewById(R.id.ad_icon_layout);
            if (adIconLayout != null) {
                id = com.xyz.dom.R.id.ad_logo;
                AppCompatImageView adLogo = rootView.findViewById(com.xyz.dom.R.id.ad_logo);
                if (adLogo != null) {
                    id = com.xyz.dom.R.id.ad_media_layout;
                    FrameLayout adMediaLayout = rootView.findViewById(com.xyz.dom.R.id.ad_media_layout);
                    if (adMediaLayout != null) {
                        id = com.xyz.dom.R.id.desc;
                        TextView description = rootView.findViewById(com.xyz.dom.R.id.desc);
                        if (description != null) {
                            LinearLayout contentLayout = (LinearLayout) rootView;
                            id = com.xyz.dom.R.id.icon;
                            ImageView icon = rootView.findViewById(com.xyz.dom.R.id.icon);
                            if (icon != null) {
                                id = com.xyz.dom.R.id.images;
                                LinearLayout images = rootView.findViewById(com.xyz.dom.R.id.images);
                                if (images != null) {
                                    id = com.xyz.dom.R.id.interaction;
                                    TextView interaction = rootView.findViewById(com.xyz.dom.R.id.interaction);
                                    if (interaction != null) {
                                        id = R.id.space;
                                        Space space = rootView.findViewById(R.id.space);
                                        if (space != null) {
                                            id = com.xyz.dom.R.id.title;
                                            TextView title = rootView.findViewById(com.xyz.dom.R.id.title);
                                            if (title != null) {
                                                id = com.xyz.dom.R.id.video_container;
                                                FrameLayout videoContainer = rootView.findViewById(com.xyz.dom.R.id.video_container);
                                                if (videoContainer != null) {
                                                    return new LongFlowCleanRenderBinding(contentLayout, adIconLayout, adLogo, adMediaLayout, description, contentLayout, icon, images, interaction, space, title, videoContainer);
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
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
