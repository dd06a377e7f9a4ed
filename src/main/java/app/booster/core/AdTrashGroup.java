package app.booster.core;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdTrashGroup extends CheckableNode {
    private static final String encodedKeywords;
    // Maps a normalized ad file path to the category it is grouped under
    private static HashMap<String, String> packageCategories;
    private AppRegistry trashConfig;

    static {
        encodedKeywords = StringDecoder.decode("");
        packageCategories = (HashMap) new Gson().fromJson(StringDecoder.decode(""), new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public static class AdTrashCategory extends ResultItem {
        private String groupTitle;

        @Override
        public void collectInto(Map<CacheType, List<BaseItem>> applications) {
        }

        @Override
        public Drawable getIcon() {
            return this.context.getDrawable(R.drawable.icon_ad_trash_dir);
        }

        @Override
        public String getTitle() {
            return this.groupTitle;
        }

        public AdTrashCategory(String groupName, CheckableNode parent, ArrayList<BaseItem> applications) {
            super(parent);
            this.groupTitle = groupName;
            this.enabled = true;
            this.checked = true;
            Iterator<BaseItem> it = applications.iterator();
            while (it.hasNext()) {
                final BaseItem ad = it.next();
                CheckableItem2 item = new CheckableItem2(ad, this) {
                    @Override
                    public Drawable getIcon() {
                        return ContextCompat.getDrawable(AdTrashCategory.this.context, R.drawable.icon_trash_clean_ad_item);
                    }

                    @Override
                    public String getTitle() {
                        return ad.name;
                    }
                };
                addChild(item);
            }
            updateState();
            Collections.sort(this.children);
        }
    }

    public class AdTrashItem extends CheckableItem2 {
        public AdTrashItem(BaseItem application) {
            super(application, AdTrashGroup.this);
        }

        @Override
        public Drawable getIcon() {
            return ContextCompat.getDrawable(AdTrashGroup.this.context, R.drawable.icon_trash_clean_ad_item);
        }

        @Override
        public String getTitle() {
            return this.name;
        }
    }

    public AdTrashGroup(CheckableNode parent) {
        super(parent);
    }

    public AdTrashGroup() {
        super(null);
        this.trashConfig = AppRegistry.getInstance(this.context);
    }

    @Override
    public void collectInto(Map<CacheType, List<BaseItem>> collect) {
        List<BaseItem> adFiles = collect.get(CacheType.AD_FILE);
        if (adFiles == null || adFiles.isEmpty()) {
            return;
        }
        Map<String, ArrayList<BaseItem>> packagesMap = new HashMap<>();
        for (BaseItem adFile : adFiles) {
            String str = StringDecoder.decode("");
            String key = adFile.path.replaceAll(StringDecoder.decode(""), "");
            if (packageCategories.containsKey(key)) {
                str = packageCategories.get(key);
            }
            ArrayList<BaseItem> list = null;
            if (!packagesMap.containsKey(str)) {
                list = new ArrayList<>();
                packagesMap.put(str, list);
            } else {
                list = packagesMap.get(str);
            }
            list.add(adFile);
        }
        for (String category : packagesMap.keySet()) {
            AdTrashCategory group = new AdTrashCategory(category, this, packagesMap.get(category));
            addChild(group);
        }
        updateState();
        Collections.sort(this.children);
    }

    @Override
    public Drawable getIcon() {
        return ContextCompat.getDrawable(this.context, R.drawable.icon_trash_clean_ad_item);
    }

    @Override
    public String getTitle() {
        return this.context.getString(R.string.ad_trash_item);
    }
}
