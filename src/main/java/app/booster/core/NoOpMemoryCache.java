package app.booster.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.Resource;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoOpMemoryCache implements MemoryCache {
    private ResourceRemovedListener resourceRemovedListener;

    @Override
    public void trimMemory(int trimLevel) {
    }

    @Override
    public void setSizeMultiplier(float multiplier) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    @Nullable
    public Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource) {
        if (resource != null) {
            resourceRemovedListener.onResourceRemoved(resource);
        }
        return null;
    }

    @Nullable
    @Override
    public Resource<?> remove(@NonNull Key key) {
        return null;
    }

    @Override
    public void setResourceRemovedListener(@NonNull ResourceRemovedListener listener) {
        this.resourceRemovedListener = listener;
    }

    @Override
    public long getCurrentSize() {
        return 0;
    }
}
