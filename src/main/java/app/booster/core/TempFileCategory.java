package app.booster.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Category of other junk: temp and log files, empty folders, thumbnails, leftovers of removed apps. */
public class TempFileCategory extends CheckableNode {
    /**
     * Children are added in this order, then sorted.
     */
    private static final CacheType[] TYPES = {CacheType.TEMP_FILE, CacheType.LOG_FILE, CacheType.EMPTY_FOLDER,
            CacheType.UNINSTALLED_APP, CacheType.THUMBNAIL};

    public TempFileCategory() {
        super(null);
    }

    @Override
    public void collectInto(Map<CacheType, List<BaseItem>> map) {
        for (CacheType type : TYPES) {
            List<BaseItem> items = map.get(type);
            // Types with no list in the map are skipped.
            if (items == null) continue;
            for (final BaseItem item : items) {
                addChild(new CheckableItem2(item, this) {
                    @Override
                    public Drawable getIcon() {
                        return TempFileCategory.this.getIcon();
                    }

                    @Override
                    public String getTitle() {
                        // An AppInfo3 shows its title; other items show their file name, or their
                        // name when there is no path.
                        if (item instanceof AppInfo3) return ((AppInfo3) item).title;
                        return item.path == null ? item.name : new File(item.path).getName();
                    }
                });
            }
        }
        // The state is updated only once all children are added.
        updateState();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(R.drawable.icon_trash_clean_other);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.trash_clean_other_title);
    }
}
