package app.booster.core;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CacheTrashCleaner extends CheckableNode {
    private final AppRegistry cacheHelper = AppRegistry.getInstance(context);

    @Override
    public void collectInto(Map<CacheType, List<BaseItem>> map) {
        List<BaseItem> list = map.get(CacheType.APP_TRASH_FILE);
        if (list != null && !list.isEmpty()) {
            HashMap itemsByPackage = new HashMap();
            for (BaseItem baseItem : list) {
                String packageName = baseItem.packageName;
                ArrayList group = itemsByPackage.containsKey(packageName) ? (ArrayList) itemsByPackage.get(packageName) : new ArrayList();
                itemsByPackage.put(packageName, group);
                group.add(baseItem);
            }
            for (String packageName : (Set<String>) itemsByPackage.keySet()) {
                addChild(new CacheTrashItem(packageName, this, this.cacheHelper.getPackage(packageName), (ArrayList) itemsByPackage.get(packageName)));
            }
            updateState();
            Collections.sort(this.children);
        }
    }

    @Override
    public Drawable getIcon() {
        return this.context.getResources().getDrawable(R.drawable.icon_trash_clean_cache);
    }

    @Override
    public String getTitle() {
        return this.context.getResources().getString(R.string.cache_trash_item);
    }

    public boolean isAppTrash(int i) {
        return i == 1;
    }

    public CacheTrashCleaner() {
        super(null);
    }
    public static class CacheTrashItem extends ResultItem {
        private final AppEntry source;

         public CacheTrashItem(String packageName, CheckableNode checkableNode, AppEntry appEntry, ArrayList<BaseItem> items) {
            super(checkableNode);
            this.source = appEntry;
            this.enabled = true;
            this.checked = true;
            Iterator<BaseItem> it = items.iterator();
            while (it.hasNext()) {
                addChild(new CheckableItem2(it.next(), this) {
                    @Override
                    public Drawable getIcon() {
                        return ContextCompat.getDrawable(CacheTrashItem.this.context, CacheCleanConfig.getIconRes(getTitle()));
                    }

                    @Override
                    public String getTitle() {
                        return ((AppInfo3) this.item).label;
                    }
                });
            }
            updateState();
            Collections.sort(this.children);
        }

        @Override
        public void collectInto(Map<CacheType, List<BaseItem>> map) {
        }

        @Override
        public Drawable getIcon() {
            AppEntry appEntry = this.source;
            if (appEntry == null) {
                return null;
            }
            return appEntry.getIcon();
        }

        @Override
        public String getTitle() {
            AppEntry appEntry = this.source;
            return appEntry == null ? "" : appEntry.getLabel();
        }
    }
}
