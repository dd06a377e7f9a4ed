package app.booster.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SystemCacheCategory extends CheckableNode {
    private final AppRegistry appRegistry;

    public SystemCacheCategory() {
        super(null);
        this.appRegistry = AppRegistry.getInstance(context);
    }

    @Override
    public void collectInto(Map<CacheType, List<BaseItem>> map) {
        List<BaseItem> items = map.get(CacheType.APP_CACHE);
        if(items != null) {
            if(items.isEmpty()) {
                return;
            }

            for(BaseItem item : items) {
                this.addChild(new AppItem2(item, this.appRegistry.getPackage(item.packageName), this));
            }

            this.updateState();
            Collections.sort(this.children);
        }
    }

    @Override
    public int compareTo(CheckableItem other) {
        return -1;
    }

    @Override
    public Drawable getIcon() {
        return this.context.getResources().getDrawable(R.drawable.icon_trash_clean_system_cache);
    }

    @Override
    public String getTitle() {
        return this.context.getString(R.string.trash_clean_cache_sys_title);
    }
}
