package app.booster.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Category of the memory held by running apps. */
public class AppMemCategory extends CheckableNode {
    /**
     * Field initializers run after super(null) returns, so context must already be usable by then.
     */
    private final AppRegistry appRegistry = AppRegistry.getInstance(context);

    public AppMemCategory() {
        super(null);
    }

    @Override
    public void collectInto(Map<CacheType, List<BaseItem>> map) {
        List<BaseItem> items = map.get(CacheType.APP_MEM);
        if (items == null || items.isEmpty()) {
            return;
        }
        for (BaseItem item : items) {
            // Each entry is matched to its package by item.key.
            addChild(new AppItem2(item, appRegistry.getPackage(item.key), this));
        }
        updateState();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(R.drawable.icon_trash_clean_memory);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.trash_clean_memory_title);
    }
}
