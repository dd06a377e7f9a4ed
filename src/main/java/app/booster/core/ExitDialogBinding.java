package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.xyz.dom.widget.RippleTextView;

/**
 * View binding for R.layout.dialog_exit.
 */
public final class ExitDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AutoRefreshAdView adContainer;

    @NonNull
    public final ConstraintLayout adLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final RippleTextView okButton;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView belowTitleTip;

    @NonNull
    public final TextView continueText;

    private ExitDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AutoRefreshAdView adContainer, @NonNull ConstraintLayout adLayout,
            @NonNull TextView cancelButton, @NonNull RippleTextView okButton,
            @NonNull ConstraintLayout dialogLayout, @NonNull ConstraintLayout dialogRoot,
            @NonNull FrameLayout nativeAdContainer, @NonNull ImageView closeIcon,
            @NonNull ImageView topIcon, @NonNull TextView titleText,
            @NonNull TextView belowTitleTip, @NonNull TextView continueText) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.dialogLayout = dialogLayout;
        this.dialogRoot = dialogRoot;
        this.nativeAdContainer = nativeAdContainer;
        this.closeIcon = closeIcon;
        this.topIcon = topIcon;
        this.titleText = titleText;
        this.belowTitleTip = belowTitleTip;
        this.continueText = continueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ExitDialogBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.ad_container;
            AutoRefreshAdView adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            ConstraintLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.bt_cancel;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.bt_ok;
            RippleTextView okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.cl_dialog;
            ConstraintLayout dialogLayout = rootView.findViewById(id);
            if (dialogLayout == null) {
                break missingId;
            }

            ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

            id = R.id.fl_native_ad;
            FrameLayout nativeAdContainer = rootView.findViewById(id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView topIcon = rootView.findViewById(id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_below_title_tip;
            TextView belowTitleTip = rootView.findViewById(id);
            if (belowTitleTip == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView continueText = rootView.findViewById(id);
            if (continueText == null) {
                break missingId;
            }

            return new ExitDialogBinding((ConstraintLayout) rootView, adContainer, adLayout,
                    cancelButton, okButton, dialogLayout, dialogRoot, nativeAdContainer, closeIcon,
                    topIcon, titleText, belowTitleTip, continueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
