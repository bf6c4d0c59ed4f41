/*
 * Wraps another Resource and holds back its recycling until the holder has released it, and takes
 * wrapper objects from POOL so they are reused. obtain marks a wrapper acquired. recycle records
 * the request but frees the inner resource and returns the wrapper to POOL only once acquired is
 * false. release clears acquired and carries out any pending recycle. Both methods are
 * synchronized on the wrapper.
 */
package unnamed;

public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pool<PooledResource<?>> POOL = FactoryPools.a(20, new FactoryPools.Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
            return new PooledResource<>();
        }
    });
    public boolean acquired;
    public Resource<Z> resource;
    public final StateVerifier stateVerifier = new StateVerifier.DefaultStateVerifier();
    public boolean recycleRequested;

    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        PooledResource<Z> pooled = (PooledResource<Z>) POOL.acquire();
        ParcelHelper2.checkNotNull(pooled, "Argument must not be null");
        PooledResource<Z> pooledResource = pooled;
        // The flags are reset because a wrapper taken from the pool still carries the values from
        // its last use.
        pooledResource.recycleRequested = false;
        pooledResource.acquired = true;
        pooledResource.resource = resource;
        return pooledResource;
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        // While the wrapper is acquired, only the request is recorded. For example, obtain, then
        // recycle, then release frees the resource at release.
        this.recycleRequested = true;
        if (!this.acquired) {
            this.resource.recycle();
            // The inner resource is cleared before pooling, so an idle wrapper does not keep it
            // reachable.
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public Z get() {
        return this.resource.get();
    }

    @Override
    public StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    public synchronized void release() {
        this.stateVerifier.throwIfRecycled();
        if (!this.acquired) {
            // Calling release a second time without a new obtain is rejected here.
            throw new IllegalStateException("Already unlocked");
        }
        this.acquired = false;
        if (this.recycleRequested) {
            // recycle locks the same monitor, and Java locks are reentrant, so calling it here
            // cannot deadlock.
            recycle();
        }
    }
}
