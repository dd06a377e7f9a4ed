package app.booster.core;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;

public class SpacingDecoration2 extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        outRect.bottom = view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        if (pos < 3) {
            outRect.top = view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        }
        outRect.left = view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1);
        outRect.right = view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1);
    }

}
