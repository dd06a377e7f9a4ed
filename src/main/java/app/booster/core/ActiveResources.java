package app.booster.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResources {
    private final boolean isResourceCachingEnabled;
    private final Executor executor;
    @VisibleForTesting
    public final Map<Charsets, ResourceWeakReference> activeResources;
    private final ReferenceQueue<Resource<?>> resourceQueue;
    private Resource.ResourceListener resourceListener;
    @Nullable
    private volatile ReleaseListener releaseListener;
    private volatile boolean isShutdown;
    
    public ActiveResources(final boolean isResourceCachingEnabled) {
    	this(isResourceCachingEnabled, Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory()));
    }
    @VisibleForTesting
    public ActiveResources(final boolean isResourceCachingEnabled, final Executor executor) {
    	this.activeResources = new HashMap<Charsets, ResourceWeakReference>();
    	this.resourceQueue = new ReferenceQueue<Resource<?>>();
    	this.isResourceCachingEnabled = isResourceCachingEnabled;
    	this.executor = executor;
    	executor.execute(new Runnable() {
    		@Override
    		public void run() {
    			ActiveResources.this.cleanReferenceQueue();
    		}
    	});
    }
    
    public synchronized void activate(final Charsets charsets, final Resource<?> resource) {
    	final ResourceWeakReference put = this.activeResources.put(charsets, new ResourceWeakReference(charsets, resource, this.resourceQueue, this.isResourceCachingEnabled));
    	if (put != null) {
    		put.clearReference();
    	}
    }
    
    public void cleanReferenceQueue() {
    	while (!this.isShutdown) {
    		try {
    			this.cleanupReference((ResourceWeakReference)this.resourceQueue.remove());
    			final ReleaseListener releaseListener = this.releaseListener;
    			if (releaseListener == null) {
    				continue;
    			}
    			releaseListener.onReleased();
    		} catch (InterruptedException ex) {
    			Thread.currentThread().interrupt();
    		}
    	}
    }
    
    public void cleanupReference(@NonNull final ResourceWeakReference resourceWeakReference) {
    	final Resource2<?> cachedResource;
    	synchronized (this) {
    		this.activeResources.remove(resourceWeakReference.key);
    		cachedResource = resourceWeakReference.resource;
    		if (!resourceWeakReference.isResourceCacheable || cachedResource == null) {
    			return;
    		}
    	}
    	final Resource newResource = new Resource(cachedResource, true, false, resourceWeakReference.key, this.resourceListener);
    	this.resourceListener.onResourceReleased(resourceWeakReference.key, newResource);
    }
    
    public synchronized void deactivate(final Charsets charsets) {
    	final ResourceWeakReference resourceWeakReference = this.activeResources.remove(charsets);
    	if (resourceWeakReference != null) {
    		resourceWeakReference.clearReference();
    	}
    }
    
    @Nullable
    public synchronized Resource<?> get(final Charsets charsets) {
    	final ResourceWeakReference resourceWeakReference = this.activeResources.get(charsets);
    	if (resourceWeakReference == null) {
    		return null;
    	}
    	final Resource resource = (Resource)resourceWeakReference.get();
    	if (resource == null) {
    		this.cleanupReference(resourceWeakReference);
    	}
    	return resource;
    }
    
    @VisibleForTesting
    public void setReleaseListener(final ReleaseListener releaseListener) {
    	this.releaseListener = releaseListener;
    }
    
    public void setResourceListener(final Resource.ResourceListener resourceListener) {
    	synchronized (resourceListener) {
    		synchronized (this) {
    			this.resourceListener = resourceListener;
    		}
    	}
    }
    
    @VisibleForTesting
    public void shutdown() {
    	this.isShutdown = true;
    	final Executor executor = this.executor;
    	if (executor instanceof ExecutorService) {
    		ExecutorUtils.shutdownAndAwaitTermination((ExecutorService)executor);
    	}
    }
    
    @VisibleForTesting
    public interface ReleaseListener {
         void onReleased();
    }
    
    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<Resource<?>>
    {
    	public final Charsets key;
        public final boolean isResourceCacheable;
        @Nullable
        public Resource2<?> resource;
        
        public ResourceWeakReference(@NonNull final Charsets charsets, @NonNull final Resource<?> resource, @NonNull final ReferenceQueue<? super Resource<?>> referenceQueue, final boolean b) {
            super(resource, referenceQueue);
            this.key = Checks.checkNotNull(charsets);
            this.resource = resource.isMemoryCacheable() && b ? Checks.checkNotNull(resource.getResource()) : null;
            this.isResourceCacheable = resource.isMemoryCacheable();
        }
        
        public void clearReference() {
            this.resource = null;
            this.clear();
        }
    }
}
