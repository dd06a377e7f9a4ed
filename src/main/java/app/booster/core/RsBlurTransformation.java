package app.booster.core;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A transformation that blurs an image using RenderScript, falling back to StackBlur
 */
public class RsBlurTransformation extends BitmapTransformation {
    private static final int CACHE_VERSION = 1;
    private static final String CACHE_ID = "jp.wasabeef.glide.transformations.SupportRSBlurTransformation." + CACHE_VERSION;
    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1;

    private int radius;
    private int sampling;

    public RsBlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public RsBlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public RsBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        // 先缩小再模糊
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                bitmap = RenderScriptBlur.blur(context, bitmap, radius);
            } catch (NoClassDefFoundError e) {
                bitmap = BlurUtils.blurBitmap(context, bitmap, radius);
            } catch (RuntimeException e) {
                bitmap = BitmapBlur.stackBlur(bitmap, radius, true);
            }
        } else {
            bitmap = BitmapBlur.stackBlur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RsBlurTransformation && ((RsBlurTransformation) o).radius == radius && ((RsBlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return 1842095596 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "SupportRSBlurTransformation(" +
            "radius=" + radius +
            ", sampling=" + sampling +
            ')';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((CACHE_ID + radius + sampling).getBytes(Key.CHARSET));
    }
}
