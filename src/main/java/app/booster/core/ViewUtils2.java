package app.booster.core;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
    /**
     * Inflates the entry's view and attaches its layout parameters.
     */
    public static View createItemView(LayoutInflater inflater, Page entry) {
        View itemView = entry.createView(inflater);
        ViewLayouts.ItemLayoutParams layoutParams = new ViewLayouts.ItemLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.priority = entry.getPriority();
        layoutParams.category = entry.getCategory();
        layoutParams.type = entry.getType();
        layoutParams.offset = entry.getOffset();
        itemView.setLayoutParams(layoutParams);
        return itemView;
    }

    /**
     * Returns the view's bounds in its window, shifted back by the given offsets.
     */
    public static Rect getViewBounds(View view, int offset, int statusBarHeight) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        rect.set(
                location[0],
                location[1],
                location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight()
        );
        rect.offset(-offset, -statusBarHeight);
        return rect;
    }

}
