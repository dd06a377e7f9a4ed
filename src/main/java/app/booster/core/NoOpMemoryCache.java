package app.booster.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoOpMemoryCache implements MemoryCache2 {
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
    public Resource2<?> put(@NonNull Charsets key, @Nullable Resource2<?> resource) {
        if (resource != null) {
            resourceRemovedListener.onResourceRemoved(resource);
        }
        return null;
    }

    @Nullable
    @Override
    public Resource2<?> remove(@NonNull Charsets key) {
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
