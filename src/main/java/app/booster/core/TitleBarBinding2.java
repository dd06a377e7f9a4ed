package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class TitleBarBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mainTitleLeftButton;

    @NonNull
    public final TextView mainTitleText;

    private TitleBarBinding2(@NonNull RelativeLayout rootView,
                             @NonNull ImageView mainTitleLeftButton,
                             @NonNull TextView mainTitleText) {
        this.rootView = rootView;
        this.mainTitleLeftButton = mainTitleLeftButton;
        this.mainTitleText = mainTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.titlebar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding2 bind(@NonNull View rootView) {

        int id = R.id.main_title_left_button;
        ImageView mainTitleLeftButton = rootView.findViewById(id);
        if (mainTitleLeftButton != null) {
            id = R.id.main_title_text;
            TextView mainTitleText = rootView.findViewById(id);
            if (mainTitleText != null) {
                return new TitleBarBinding2((RelativeLayout) rootView, mainTitleLeftButton, 
                    mainTitleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
