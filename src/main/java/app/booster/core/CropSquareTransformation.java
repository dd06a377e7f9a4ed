package app.booster.core;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CropSquareTransformation extends BitmapTransformation {
    private static final String ID = "jp.wasabeef.glide.transformations.CropSquareTransformation.1";
    private static final int TRANSFORM_VERSION = 1;
    private int size;

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        this.size = Math.max(outWidth, outHeight);
        return TransformationUtils.centerCrop(pool, toTransform, this.size, this.size);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof CropSquareTransformation) && ((CropSquareTransformation) other).size == this.size;
    }

    @Override
    public int hashCode() {
        return (this.size * 10) - 789843280;
    }

    @Override
    public String toString() {
        return "CropSquareTransformation(size=" + this.size + ')';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        byte[] bytes = ("jp.wasabeef.glide.transformations.CropSquareTransformation.1" + this.size).getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }
}
