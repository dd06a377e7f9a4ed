package app.booster.core;

import android.graphics.Bitmap;

/** Something that makes a bitmap from a file. */
public abstract class BitmapSource {
    public final String path;

    public BitmapSource(String path) {
        this.path = path;
    }

    /**
     * Each call makes a bitmap from path; how it decodes is up to the subclass.
     */
    public abstract Bitmap createBitmap();
}
