package app.booster.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.os.BuildCompat;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
    private final Map<Class<?>, TypeTransform<?, ?>> typeTransforms = new ArrayMap<>();
    private GlideExecutor animationExecutor;
    private BitmapPool arrayPool;
    private BitmapPool3 bitmapPool;
    private boolean allowHardwareBitmaps;
    private boolean imageDecoderEnabled;
    private int logLevel = Log.INFO;
    private boolean loggingEnabled;
    private MemoryCache2 memoryCache;
    private MemorySizeCalculator memorySizeCalculator;
    private ImageLoader2.OptionsFactory optionsFactory = new ImageLoader2.OptionsFactory() {
            @NonNull
            @Override
            public RequestOptions build() {
                return new RequestOptions();
            }
        };
    private GlideExecutor sourceExecutor;
    private GlideExecutor diskExecutor;
    private DiskCache2.DiskCacheFactory diskCacheFactory;
    private Engine engine;
    private RequestManagerFactory requestManagerFactory;

    @Nullable
    private List<RequestListener<Object>> requestListeners;

    @Nullable
    private RequestListenerHolder.Listener requestListenerHolder;

    @NonNull
    public ImageLoaderBuilder addRequestListener(@NonNull final RequestListener<Object> listener) {
        if (this.requestListeners == null) {
            this.requestListeners = new ArrayList<>();
        }
        this.requestListeners.add(listener);
        return this;
    }

    @NonNull
    public ImageLoader2 build(@NonNull Context context) {
        if (this.sourceExecutor == null) {
            this.sourceExecutor = GlideExecutor.newSourceExecutor();
        }
        if (this.diskExecutor == null) {
            this.diskExecutor = GlideExecutor.newDiskCacheExecutor();
        }
        if (this.animationExecutor == null) {
            this.animationExecutor = GlideExecutor.newAnimationExecutor();
        }
        if (this.memorySizeCalculator == null) {
            this.memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (this.requestManagerFactory == null) {
            this.requestManagerFactory = new DefaultRequestManagerFactory();
        }
        if (this.arrayPool == null) {
            int arrayPoolSize = this.memorySizeCalculator.getArrayPoolSize();
            if (arrayPoolSize > 0) {
                this.arrayPool = new LruBitmapPool(arrayPoolSize);
            } else {
                this.arrayPool = new NoOpBitmapPool();
            }
        }
        if (this.bitmapPool == null) {
            this.bitmapPool = new LruBitmapPool3(this.memorySizeCalculator.getBitmapPoolSize());
        }
        if (this.memoryCache == null) {
            this.memoryCache = new LruMemoryCache(this.memorySizeCalculator.getMemoryCacheSize());
        }
        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new ContextDiskCacheFactory(context);
        }
        if (this.engine == null) {
            this.engine = new Engine(this.memoryCache, this.diskCacheFactory, this.diskExecutor, this.sourceExecutor, GlideExecutor.newUnlimitedSourceExecutor(), this.animationExecutor, this.imageDecoderEnabled);
        }
        if (this.requestListeners == null) {
            this.requestListeners = Collections.emptyList();
        } else {
            this.requestListeners = Collections.unmodifiableList(this.requestListeners);
        }
        RequestListenerHolder holder = new RequestListenerHolder(this.requestListenerHolder);
        return new ImageLoader2(context, this.engine, this.memoryCache, this.arrayPool, this.bitmapPool, holder, this.requestManagerFactory, this.logLevel, this.optionsFactory, this.typeTransforms, this.requestListeners, this.loggingEnabled, this.allowHardwareBitmaps);
    }

    @NonNull
    public ImageLoaderBuilder setAnimationExecutor(@Nullable final GlideExecutor animationExecutor) {
        this.animationExecutor = animationExecutor;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setBitmapPool(@Nullable final BitmapPool3 bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setArrayPool(@Nullable final BitmapPool pool) {
        this.arrayPool = pool;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setRequestManagerFactory(@Nullable final RequestManagerFactory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setOptionsFactory(@NonNull final ImageLoader2.OptionsFactory factory) {
        this.optionsFactory = Preconditions.checkNotNull(factory);
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setDefaultRequestOptions(@Nullable final RequestOptions options) {
        return setOptionsFactory(
                new ImageLoader2.OptionsFactory() {
                    @NonNull
                    @Override
                    public RequestOptions build() {
                        return options != null ? options : new RequestOptions();
                    }
                });
    }

    @NonNull
    public <T> ImageLoaderBuilder setTypeTransform(@NonNull final Class<T> transcodeClass, @Nullable final TypeTransform<?, T> factory) {
        this.typeTransforms.put(transcodeClass, factory);
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setDiskCacheFactory(@Nullable final DiskCache2.DiskCacheFactory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setDiskExecutor(@Nullable final GlideExecutor diskExecutor) {
        this.diskExecutor = diskExecutor;
        return this;
    }

    public ImageLoaderBuilder setEngine(Engine engine) {
        this.engine = engine;
        return this;
    }

    public ImageLoaderBuilder setAllowHardwareBitmaps(boolean allow) {
        if (!BuildCompat.isAtLeastQ()) {
            return this;
        }
        this.allowHardwareBitmaps = allow;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setImageDecoderEnabled(boolean enabled) {
        this.imageDecoderEnabled = enabled;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setLogLevel(int logLevel) {
        if (logLevel < 2 || logLevel > Log.ERROR) {
            throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.logLevel = logLevel;
        return this;
    }

    public ImageLoaderBuilder setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setMemoryCache(@Nullable final MemoryCache2 memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setMemorySizeCalculatorBuilder(@NonNull final MemorySizeCalculator.Builder builder) {
        return setMemorySizeCalculator(builder.build());
    }

    @NonNull
    public ImageLoaderBuilder setMemorySizeCalculator(@Nullable final MemorySizeCalculator memorySizeCalculator) {
        this.memorySizeCalculator = memorySizeCalculator;
        return this;
    }

    public void setRequestListener(@Nullable final RequestListenerHolder.Listener requestListener) {
        this.requestListenerHolder = requestListener;
    }

    @Deprecated
    public ImageLoaderBuilder setSourceExecutorCompat(@Nullable final GlideExecutor executor) {
        return setSourceExecutor(executor);
    }

    @NonNull
    public ImageLoaderBuilder setSourceExecutor(@Nullable final GlideExecutor executor) {
        this.sourceExecutor = executor;
        return this;
    }
}
