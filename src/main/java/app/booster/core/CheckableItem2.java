package app.booster.core;

import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/** A leaf of the junk tree: one BaseItem, checked through the item itself. */
public abstract class CheckableItem2 implements CheckableItem {
    public final BaseItem item;
    /**
     * Copied at construction, so later changes to item.name do not show here.
     */
    public final String name;
    private final CheckableNode parent;
    /**
     * Only views that implement CheckItem are kept. The set holds each view once, however often it
     * is bound.
     */
    private final Set<CheckItem> checkables = new HashSet<>();

    public CheckableItem2(BaseItem item, CheckableNode parent) {
        this.item = item;
        this.parent = parent;
        this.name = item.name;
    }

    @Override
    public String getStatus() {
        return SizeFormatter3.formatSize(item.size);
    }

    @Override
    public boolean isChecked() {
        return item.checked;
    }

    @Override
    public boolean isActive() {
        // A leaf never reports itself as active.
        return false;
    }

    @Override
    public long getId() {
        return item.size;
    }

    @Override
    public long getTimestamp() {
        // An unchecked leaf adds 0 to its parent's checked total. A checked leaf adds its full
        // size.
        return item.checked ? item.size : 0L;
    }

    @Override
    public void setEnabledState(boolean checked, boolean updateParent) {
        // The item is the single source of truth for the checked state; the bound views only
        // mirror it.
        item.checked = checked;
        for (CheckItem checkable : checkables) {
            checkable.setState(checked);
        }
        // The parent is refreshed after the views are updated, and only when a parent exists and
        // the caller asked for it.
        if (parent != null && updateParent) {
            parent.updateParents();
        }
    }

    @Override
    public void reset() {
        checkables.clear();
    }

    @Override
    public void bindCheckable(Checkable checkable) {
        // Any other Checkable is ignored silently.
        if (checkable instanceof CheckItem) {
            checkables.add((CheckItem) checkable);
        }
    }

    @Override
    public void unbindCheckable(Checkable checkable) {
        checkables.remove(checkable);
    }

    @Override
    public int compareTo(CheckableItem another) {
        // The arguments are reversed so larger sizes sort first. Example: sizes 10 and 20 put the
        // 20 first.
        return Long.compare(another.getId(), getId());
    }
}
