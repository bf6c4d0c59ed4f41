/*
 * sizeOf charges each resource its getSize against the cache limit, and a null entry 1.
 * onItemEvicted passes an evicted resource to the listener's recycler only when a listener is set,
 * and that listener must be a LoadEngine.
 */
package unnamed;

/**
 * An {@link LruCache} for holding {@link Resource}s that hands evicted resources to a listener.
 */
public class ResourceLruCache extends LruCache implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public int sizeOf(Object value) {
        Resource<?> item = (Resource<?>) value;
        // Counting a null entry as 1 means it still takes up capacity.
        return item == null ? 1 : item.getSize();
    }

    @Override
    public void onItemEvicted(Object key, Object value) {
        Resource<?> item = (Resource<?>) value;
        MemoryCache.ResourceRemovedListener listener = this.listener;
        if (listener != null && item != null) {
            ((LoadEngine) listener).recycler.recycle(item, true);
        }
    }

    public Resource<?> putResource(Key key, Resource<?> resource) {
        return (Resource<?>) super.put(key, resource);
    }
}
