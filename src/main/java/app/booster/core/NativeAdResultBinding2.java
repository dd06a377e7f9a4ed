package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public final class NativeAdResultBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView adLogo;

    @NonNull
    public final FrameLayout adMediaLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final ViewFlipper imagesFlipper;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout videoContainer;

    private NativeAdResultBinding2(
            @NonNull View rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView adLogo,
            @NonNull FrameLayout adMediaLayout,
            @NonNull LinearLayout centerLayout,
            @NonNull ViewFlipper imagesFlipper,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout topLayout,
            @NonNull MaterialButton actionButton,
            @NonNull AppCompatTextView descText,
            @NonNull TextView titleText,
            @NonNull FrameLayout videoContainer
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.adLogo = adLogo;
        this.adMediaLayout = adMediaLayout;
        this.centerLayout = centerLayout;
        this.imagesFlipper = imagesFlipper;
        this.iconImage = iconImage;
        this.topLayout = topLayout;
        this.actionButton = actionButton;
        this.descText = descText;
        this.titleText = titleText;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdResultBinding2 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        inflater.inflate(R.layout.hot_news_result_native_ad_view, parent);
        return bind(parent);
    }

    @NonNull
    public static NativeAdResultBinding2 bind(@NonNull View rootView) {
        int id;
        id = R.id.ad_header;
        ConstraintLayout rootLayout = rootView.findViewById(id);
        if (rootLayout != null) {
            id = com.xyz.dom.R.id.ad_logo;
            AppCompatImageView adLogo = rootView.findViewById(id);
            if (adLogo != null) {
                id = com.xyz.dom.R.id.ad_media_layout;
                FrameLayout adMediaLayout = rootView.findViewById(id);
                if (adMediaLayout != null) {
                    id = com.xyz.dom.R.id.center;
                    LinearLayout centerLayout = rootView.findViewById(id);
                    if (centerLayout != null) {
                        id = com.xyz.dom.R.id.images;
                        ViewFlipper imagesFlipper = rootView.findViewById(id);
                        if (imagesFlipper != null) {
                            id = com.xyz.dom.R.id.iv_icon;
                            ImageView iconImage = rootView.findViewById(id);
                            if (iconImage != null) {
                                id = R.id.ll_top;
                                LinearLayout topLayout = rootView.findViewById(id);
                                if (topLayout != null) {
                                    id = R.id.mb_button;
                                    MaterialButton actionButton = rootView.findViewById(id);
                                    if (actionButton != null) {
                                        id = R.id.tv_desc;
                                        AppCompatTextView descText = rootView.findViewById(id);
                                        if (descText != null) {
                                            id = R.id.tv_title;
                                            TextView titleText = rootView.findViewById(id);
                                            if (titleText != null) {
                                                id = com.xyz.dom.R.id.video_container;
                                                FrameLayout videoContainer = rootView.findViewById(id);
                                                if (videoContainer != null) {
                                                    return new NativeAdResultBinding2(
                                                            rootView,
                                                            rootLayout,
                                                            adLogo,
                                                            adMediaLayout,
                                                            centerLayout,
                                                            imagesFlipper,
                                                            iconImage,
                                                            topLayout,
                                                            actionButton,
                                                            descText,
                                                            titleText,
                                                            videoContainer
                                                    );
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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
