package app.booster.core;

import android.view.ViewGroup;

/** Layout parameters of a guide overlay item (filled from a Page by ViewUtils2). */
public class ViewLayouts {
    public static class ItemLayoutParams extends ViewGroup.LayoutParams {
        public int priority;
        public int category;
        public int type;
        public int offset;

        public ItemLayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
