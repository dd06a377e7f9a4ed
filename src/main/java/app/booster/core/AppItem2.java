package app.booster.core;

import android.graphics.drawable.Drawable;

/** A leaf for one app's junk (cache or memory), shown with the app's icon and name. */
public class AppItem2 extends CheckableItem2 {
    private final AppEntry app;

    public AppItem2(BaseItem item, AppEntry app, CheckableNode parent) {
        super(item, parent);
        this.app = app;
    }

    @Override
    public Drawable getIcon() {
        // With no registry entry, there is no icon and the title comes from the item itself.
        return app == null ? null : app.getIcon();
    }

    @Override
    public String getTitle() {
        if (app != null) return app.getLabel();
        // The item's label is used, then its package name.
        return item.label != null ? item.label : item.packageName;
    }
}
