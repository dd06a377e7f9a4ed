package app.booster.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.app.booster.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Category of the .apk files found on storage. */
public class ApkCategory extends CheckableNode {

    public ApkCategory() {
        super(null);
    }

    @Override
    public void collectInto(Map<CacheType, List<BaseItem>> map) {
        // With no APK entries in the scan result, the category gets no children and its state is
        // not updated.
        List<BaseItem> items = map.get(CacheType.APK_FILE);
        if (items == null || items.isEmpty()) {
            return;
        }
        for (final BaseItem item : items) {
            addChild(new CheckableItem2(item, this) {
                @Override
                public Drawable getIcon() {
                    return ApkCategory.this.getIcon();
                }

                @Override
                public String getTitle() {
                    // The folder name is the title when it is set. Otherwise the file name of the
                    // path is used, e.g. "/sdcard/x/a.apk" gives "a.apk".
                    String label = item instanceof ApkInfo ? ((ApkInfo) item).folderName : null;
                    return TextUtils.isEmpty(label) ? new File(item.path).getName() : label;
                }
            });
        }
        // The state is worked out from the children added above, then the children are sorted.
        // Children must be mutually comparable for the sort.
        updateState();
        Collections.sort(children);
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(R.drawable.icon_trash_clean_apk);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.trash_clean_apk_title);
    }
}
