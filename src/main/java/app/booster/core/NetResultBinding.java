package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NetResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final View fifthLevel;

    @NonNull
    public final View fifthPosition;

    @NonNull
    public final View firstLevel;

    @NonNull
    public final View firstPosition;

    @NonNull
    public final View forthLevel;

    @NonNull
    public final View fourthPosition;

    @NonNull
    public final View secondLevel;

    @NonNull
    public final View secondPosition;

    @NonNull
    public final View sixthLevel;

    @NonNull
    public final View sixthPosition;

    @NonNull
    public final ImageView smileIcon;

    @NonNull
    public final View thirdLevel;

    @NonNull
    public final View thirdPosition;

    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final LinearLayout container3;

    @NonNull
    public final LinearLayout container4;

    @NonNull
    public final LinearLayout container5;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final TextView downloadSpeedText;

    @NonNull
    public final TextView netTipText;

    @NonNull
    public final TextView topPercentText;

    @NonNull
    public final TextView uploadText;

    @NonNull
    public final TextView uploadSpeedText;

    private NetResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downloadIcon,
            @NonNull View fifthLevel, @NonNull View fifthPosition, @NonNull View firstLevel,
            @NonNull View firstPosition, @NonNull View forthLevel, @NonNull View fourthPosition,
            @NonNull View secondLevel, @NonNull View secondPosition, @NonNull View sixthLevel,
            @NonNull View sixthPosition, @NonNull ImageView smileIcon, @NonNull View thirdLevel,
            @NonNull View thirdPosition, @NonNull ImageView uploadIcon,
            @NonNull LinearLayout container, @NonNull LinearLayout container1,
            @NonNull LinearLayout container2, @NonNull LinearLayout container3,
            @NonNull LinearLayout container4, @NonNull LinearLayout container5,
            @NonNull TextView downloadText, @NonNull TextView downloadSpeedText,
            @NonNull TextView netTipText, @NonNull TextView topPercentText,
            @NonNull TextView uploadText, @NonNull TextView uploadSpeedText) {
        this.root = rootView;
        this.downloadIcon = downloadIcon;
        this.fifthLevel = fifthLevel;
        this.fifthPosition = fifthPosition;
        this.firstLevel = firstLevel;
        this.firstPosition = firstPosition;
        this.forthLevel = forthLevel;
        this.fourthPosition = fourthPosition;
        this.secondLevel = secondLevel;
        this.secondPosition = secondPosition;
        this.sixthLevel = sixthLevel;
        this.sixthPosition = sixthPosition;
        this.smileIcon = smileIcon;
        this.thirdLevel = thirdLevel;
        this.thirdPosition = thirdPosition;
        this.uploadIcon = uploadIcon;
        this.container = container;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.downloadText = downloadText;
        this.downloadSpeedText = downloadSpeedText;
        this.netTipText = netTipText;
        this.topPercentText = topPercentText;
        this.uploadText = uploadText;
        this.uploadSpeedText = uploadSpeedText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NetResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_net_result_research, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetResultBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.iv_download;
            ImageView downloadIcon = rootView.findViewById(id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.iv_fifth_level;
            View fifthLevel = rootView.findViewById(id);
            if (fifthLevel == null) {
                break missingId;
            }

            id = R.id.iv_fifth_position;
            View fifthPosition = rootView.findViewById(id);
            if (fifthPosition == null) {
                break missingId;
            }

            id = R.id.iv_first_level;
            View firstLevel = rootView.findViewById(id);
            if (firstLevel == null) {
                break missingId;
            }

            id = R.id.iv_first_position;
            View firstPosition = rootView.findViewById(id);
            if (firstPosition == null) {
                break missingId;
            }

            id = R.id.iv_forth_level;
            View forthLevel = rootView.findViewById(id);
            if (forthLevel == null) {
                break missingId;
            }

            id = R.id.iv_fourth_position;
            View fourthPosition = rootView.findViewById(id);
            if (fourthPosition == null) {
                break missingId;
            }

            id = R.id.iv_second_level;
            View secondLevel = rootView.findViewById(id);
            if (secondLevel == null) {
                break missingId;
            }

            id = R.id.iv_second_position;
            View secondPosition = rootView.findViewById(id);
            if (secondPosition == null) {
                break missingId;
            }

            id = R.id.iv_sixth_level;
            View sixthLevel = rootView.findViewById(id);
            if (sixthLevel == null) {
                break missingId;
            }

            id = R.id.iv_sixth_position;
            View sixthPosition = rootView.findViewById(id);
            if (sixthPosition == null) {
                break missingId;
            }

            id = R.id.iv_smile;
            ImageView smileIcon = rootView.findViewById(id);
            if (smileIcon == null) {
                break missingId;
            }

            id = R.id.iv_third_level;
            View thirdLevel = rootView.findViewById(id);
            if (thirdLevel == null) {
                break missingId;
            }

            id = R.id.iv_third_position;
            View thirdPosition = rootView.findViewById(id);
            if (thirdPosition == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            ImageView uploadIcon = rootView.findViewById(id);
            if (uploadIcon == null) {
                break missingId;
            }

            id = R.id.ll_view_container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ll_view_container_1;
            LinearLayout container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.ll_view_container_2;
            LinearLayout container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.ll_view_container_3;
            LinearLayout container3 = rootView.findViewById(id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.ll_view_container_4;
            LinearLayout container4 = rootView.findViewById(id);
            if (container4 == null) {
                break missingId;
            }

            id = R.id.ll_view_container_5;
            LinearLayout container5 = rootView.findViewById(id);
            if (container5 == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView downloadText = rootView.findViewById(id);
            if (downloadText == null) {
                break missingId;
            }

            id = R.id.tv_download_speed;
            TextView downloadSpeedText = rootView.findViewById(id);
            if (downloadSpeedText == null) {
                break missingId;
            }

            id = R.id.tv_net_tip;
            TextView netTipText = rootView.findViewById(id);
            if (netTipText == null) {
                break missingId;
            }

            id = R.id.tv_top_percent;
            TextView topPercentText = rootView.findViewById(id);
            if (topPercentText == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView uploadText = rootView.findViewById(id);
            if (uploadText == null) {
                break missingId;
            }

            id = R.id.tv_upload_speed;
            TextView uploadSpeedText = rootView.findViewById(id);
            if (uploadSpeedText == null) {
                break missingId;
            }

            return new NetResultBinding((ConstraintLayout) rootView, downloadIcon, fifthLevel,
                    fifthPosition, firstLevel, firstPosition, forthLevel, fourthPosition,
                    secondLevel, secondPosition, sixthLevel, sixthPosition, smileIcon, thirdLevel,
                    thirdPosition, uploadIcon, container, container1, container2, container3,
                    container4, container5, downloadText, downloadSpeedText, netTipText,
                    topPercentText, uploadText, uploadSpeedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
