package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class ViewCleanAnimBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View animView;
    @NonNull
    public final AppCompatTextView cleanSizeText;
    @NonNull
    public final AppCompatTextView cleanSizeUnitText;
    @NonNull
    public final AppCompatTextView cleanTipText;
    @NonNull
    public final View centerView;

    private ViewCleanAnimBinding(@NonNull View rootView, @NonNull AppCompatTextView cleanSizeText,
                                 @NonNull AppCompatTextView cleanSizeUnitText,
                                 @NonNull AppCompatTextView cleanTipText, @NonNull View animView,
                                 @NonNull View centerView) {
        this.rootView = rootView;
        this.cleanSizeText = cleanSizeText;
        this.cleanSizeUnitText = cleanSizeUnitText;
        this.cleanTipText = cleanTipText;
        this.animView = animView;
        this.centerView = centerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        inflater.inflate(R.layout.view_clean_anim, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCleanAnimBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_clean_size;
            AppCompatTextView cleanSizeText = (AppCompatTextView) rootView.findViewById(id);
            if (cleanSizeText == null) {
                break missingId;
            }

            id = R.id.tv_clean_size_unit;
            AppCompatTextView cleanSizeUnitText = (AppCompatTextView) rootView.findViewById(id);
            if (cleanSizeUnitText == null) {
                break missingId;
            }

            id = R.id.tv_clean_tip;
            AppCompatTextView cleanTipText = (AppCompatTextView) rootView.findViewById(id);
            if (cleanTipText == null) {
                break missingId;
            }

            id = R.id.v_anim;
            View animView = rootView.findViewById(id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.v_center_view;
            View centerView = rootView.findViewById(id);
            if (centerView == null) {
                break missingId;
            }

            return new ViewCleanAnimBinding(rootView, cleanSizeText, cleanSizeUnitText, cleanTipText,
                    animView, centerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
