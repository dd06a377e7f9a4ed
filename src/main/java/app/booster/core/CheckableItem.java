package app.booster.core;

import android.graphics.drawable.Drawable;
import android.widget.Checkable;

/** A node of the junk tree: a category, a group or one item. */
public interface CheckableItem extends Comparable<CheckableItem> {
    String getTitle();

    Drawable getIcon();

    String getStatus();

    boolean isChecked();

    boolean isActive();

    /** Size of the node. */
    long getId();

    /** Checked size of the node. */
    long getTimestamp();

    /**
     * With updateParent false the parent is not refreshed, so a caller can set many children and
     * refresh the parent once.
     */
    void setEnabledState(boolean checked, boolean updateParent);

    void reset();

    /**
     * Views bound here follow later state changes until they are unbound or reset() drops them
     * all.
     */
    void bindCheckable(Checkable checkable);

    void unbindCheckable(Checkable checkable);
}
