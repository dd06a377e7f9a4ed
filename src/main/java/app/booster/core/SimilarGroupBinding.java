package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.ui.similar_image.MyGridView;

/**
 * View binding for R.layout.layout_item_similar_group.
 */
public final class SimilarGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MyGridView itemGrid;

    private SimilarGroupBinding(@NonNull LinearLayout rootLayout, @NonNull TextView countText,
            @NonNull TextView groupNameText, @NonNull ImageView image,
            @NonNull MyGridView itemGrid) {
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.groupNameText = groupNameText;
        this.image = image;
        this.itemGrid = itemGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimilarGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static SimilarGroupBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_similar_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimilarGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.count;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupNameText = rootView.findViewById(id);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_grid_view;
            MyGridView itemGrid = rootView.findViewById(id);
            if (itemGrid == null) {
                break missingId;
            }

            return new SimilarGroupBinding((LinearLayout) rootView, countText, groupNameText,
                    image, itemGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
