package app.booster.core;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import com.app.booster.app.BoostApplication;

/** Whether the app's own live wallpaper (which keeps it alive) is the one in use, not just a preview. */
public class KeepAliveManager {
    public static boolean hasNonPreviewWallpaper() {
        Context context = BoostApplication.getInstance();
        Intent wallpaper = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        // With no wallpaper service declared in this package, the app's wallpaper cannot be the
        // one in use, so the WallpaperManager lookup is skipped.
        if (context.getPackageManager().queryIntentServices(wallpaper, 0).isEmpty()) {
            return false;
        }
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // A static wallpaper has no WallpaperInfo, and null counts as false.
        return info != null && context.getPackageName().equals(info.getPackageName());
    }
}
