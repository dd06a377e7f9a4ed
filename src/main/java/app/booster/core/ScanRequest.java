package app.booster.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Reloading means deleting: every file of the items set here is removed.
 */
public class ScanRequest implements ReloadSource {
    private List<ItemRecord> items = new ArrayList<>();

    public void setItems(List<ItemRecord> items) {
        // The list passed in is kept as it is, not copied, so later changes to it are seen by
        // reload().
        this.items = items;
    }

    @Override
    public void reload() {
        for (ItemRecord item : items) {
            // A file that cannot be deleted is skipped silently; the boolean result is ignored.
            item.getFile().delete();
        }
    }
}
