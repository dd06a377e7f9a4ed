package app.booster.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {

    long getMaxSize();

    void setSizeMultiplier(float sizeMultiplier);

    void put(Bitmap bitmap);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimTo(int pressure);
}
