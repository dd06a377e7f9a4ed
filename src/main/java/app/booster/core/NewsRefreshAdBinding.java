package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;

public final class NewsRefreshAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AutoRefreshAdView adContainer;

    private NewsRefreshAdBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull AutoRefreshAdView adContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsRefreshAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsRefreshAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_feed_refresh_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsRefreshAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line_gap;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.news_refresh_ad_container;
            AutoRefreshAdView adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            return new NewsRefreshAdBinding((LinearLayout) rootView, divider, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.a("").concat(missingId));
    }
}
