package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.FLProgressBar;
import com.app.booster.view.indeterminatable.IndeterminateCheckBox;
import com.google.android.material.button.MaterialButton;

public final class PictureBackupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView emptyTopText;

    @NonNull
    public final TextView topEmptyText;

    @NonNull
    public final TextView topTipText;

    @NonNull
    public final MaterialButton backUpPic;

    @NonNull
    public final HeaderBarBinding boostResultTitle;

    @NonNull
    public final FLProgressBar progressBar;

    @NonNull
    public final TextView reScanPic;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final IndeterminateCheckBox selectAll;

    @NonNull
    public final ConstraintLayout tipLayout;

    @NonNull
    public final LinearLayout topLayout;

    private PictureBackupBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backUpPic,
                                 @NonNull HeaderBarBinding boostResultTitle,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull ConstraintLayout emptyLayout,
                                 @NonNull TextView emptyTopText,
                                 @NonNull FLProgressBar progressBar,
                                 @NonNull TextView reScanPic,
                                 @NonNull RecyclerView recyclerview,
                                 @NonNull IndeterminateCheckBox selectAll,
                                 @NonNull ConstraintLayout tipLayout,
                                 @NonNull TextView topEmptyText,
                                 @NonNull LinearLayout topLayout,
                                 @NonNull TextView topTipText) {
        this.rootView = rootView;
        this.backUpPic = backUpPic;
        this.boostResultTitle = boostResultTitle;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTopText = emptyTopText;
        this.progressBar = progressBar;
        this.reScanPic = reScanPic;
        this.recyclerview = recyclerview;
        this.selectAll = selectAll;
        this.tipLayout = tipLayout;
        this.topEmptyText = topEmptyText;
        this.topLayout = topLayout;
        this.topTipText = topTipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureBackupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_up_pic;
            MaterialButton backUpPic = (MaterialButton) rootView.findViewById(id);
            if (backUpPic == null) {
                break missingId;
            }

            id = R.id.boost_result_title;
            View boostResultTitle = rootView.findViewById(id);
            if (boostResultTitle == null) {
                break missingId;
            }
            HeaderBarBinding binding_boostResultTitle = HeaderBarBinding.bind(boostResultTitle);

            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_top;
            TextView emptyTop = (TextView) rootView.findViewById(id);
            if (emptyTop == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FLProgressBar progressBar = (FLProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.re_scan_pic;
            TextView reScanPic = (TextView) rootView.findViewById(id);
            if (reScanPic == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.select_all;
            IndeterminateCheckBox selectAll = (IndeterminateCheckBox) rootView.findViewById(id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            ConstraintLayout tipLayout = (ConstraintLayout) rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.top_empty_text;
            TextView topEmptyText = (TextView) rootView.findViewById(id);
            if (topEmptyText == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_tip_text;
            TextView topTipText = (TextView) rootView.findViewById(id);
            if (topTipText == null) {
                break missingId;
            }

            return new PictureBackupBinding((LinearLayout) rootView, backUpPic, binding_boostResultTitle,
                    contentLayout, emptyLayout, emptyTop, progressBar, reScanPic, recyclerview, selectAll,
                    tipLayout, topEmptyText, topLayout, topTipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
