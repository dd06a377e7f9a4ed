package app.booster.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

public class AppArchiveIconItem extends BitmapSource {
    private static int iconWidth = 0;
    private static int iconHeight = 0;

    public AppArchiveIconItem(String path) {
        super(path);
        if(AppArchiveIconItem.iconWidth == 0) {
            AppArchiveIconItem.iconHeight = BoostApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.trash_second_list_icon_size);
            AppArchiveIconItem.iconWidth = AppArchiveIconItem.iconHeight;
        }
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable == null) {
            return null;
        }
        else if(drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if(bitmap != null) {
                return bitmap;
            }
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap result = null;
        if(width > 0) {
            if(height <= 0) {
            }
            else {
                Drawable copy = drawable.getConstantState().newDrawable();
                Bitmap.Config config = copy.getOpacity() == -1 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                result = Bitmap.createBitmap(width, height, config);
                Canvas canvas = new Canvas(result);
                copy.setBounds(0, 0, width, height);
                copy.draw(canvas);
            }
        }

        return result;
    }

    private static Drawable loadArchiveIcon(String sourceDir) {
        PackageInfo packageInfo;
        PackageManager packageManager = BoostApplication.getInstance().getPackageManager();
        try {
            packageInfo = packageManager.getPackageArchiveInfo(sourceDir, 0);
        }
        catch(Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }

        if(packageInfo == null) {
            return null;
        }

        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        applicationInfo.sourceDir = sourceDir;
        applicationInfo.publicSourceDir = sourceDir;
        return packageManager.getApplicationIcon(applicationInfo);
    }

    @Override
    public Bitmap createBitmap() {
        Drawable icon = AppArchiveIconItem.loadArchiveIcon(this.path);
        if(icon == null) {
            return null;
        }

        Bitmap bitmap = AppArchiveIconItem.drawableToBitmap(icon);
        if(bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if(bitmap.getWidth() != AppArchiveIconItem.iconWidth || bitmap.getHeight() != AppArchiveIconItem.iconHeight) {
            int targetHeight = width < height ? AppArchiveIconItem.iconHeight : AppArchiveIconItem.iconHeight * height / width;
            int targetWidth = width < height ? AppArchiveIconItem.iconWidth * width / height : AppArchiveIconItem.iconWidth;
            return BitmapTools.resizeBitmapWithConfig(bitmap, targetWidth, targetHeight, Bitmap.Config.ARGB_8888, false);
        }

        return bitmap;
    }
}
