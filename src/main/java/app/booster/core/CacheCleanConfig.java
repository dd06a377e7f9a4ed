package app.booster.core;

import com.app.booster.R;

/** Icons of the app-cache junk entries. */
public class CacheCleanConfig {

    /**
     * Every title gets the same icon; title is not read.
     */
    public static int getIconRes(String title) {
        return R.drawable.icon_trash_clean_cache;
    }
}
