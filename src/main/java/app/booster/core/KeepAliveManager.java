package app.booster.core;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import com.app.booster.app.BoostApplication;

/** Whether the app's own live wallpaper (which keeps it alive) is the one in use, not just a preview. */
public class KeepAliveManager {
    public static boolean hasNonPreviewWallpaper() {
        WallpaperInfo info = WallpaperManager.getInstance(BoostApplication.getInstance()).getWallpaperInfo();
        return info != null && BoostApplication.getInstance().getPackageName().equals(info.getPackageName());
    }
}
