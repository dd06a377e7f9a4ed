package app.booster.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapTools {

    /** Darker shade of a colour (status bar under a bar of that colour). */
    public static int dimColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Value drops to 80%, and hue, saturation and alpha are kept. For example, V 1.0 becomes
        // 0.8.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static Bitmap resizeBitmapWithConfig(Bitmap src, int w, int h, Bitmap.Config config, boolean recycleSource) {
        // Returns src itself in these cases, and recycleSource is then ignored.
        if (src == null || w <= 0 || h <= 0 || config == null || (src.getWidth() == w && src.getHeight() == h)) {
            return src;
        }
        Bitmap out = Bitmap.createBitmap(w, h, config);
        // Keeps the source density, so the result draws at the same scale.
        out.setDensity(src.getDensity());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        new Canvas(out).drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), new Rect(0, 0, w, h), paint);
        if (recycleSource) {
            src.recycle();
        }
        return out;
    }
}
