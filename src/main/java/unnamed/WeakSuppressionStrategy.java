/*
 * Records suppressed throwables in a map keyed by weak references to the main throwable. Each call
 * first removes entries whose keys have appeared on the reference queue. It then finds or installs
 * a Vector for obj through putIfAbsent; if another thread stored one first, that list is used.
 * Finally obj2 is appended.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressionStrategy extends SuppressionStrategy
{
    public final WeakReferenceCache cache;
    
    public WeakSuppressionStrategy() {
        this.cache = new WeakReferenceCache();
    }
    
    @Override
    public final void addSuppressed(final Throwable obj, final Throwable obj2) {
        // Adding a throwable to itself is rejected, as Throwable.addSuppressed does.
        if (obj2 == obj) {
            throw new IllegalArgumentException("Self suppression is not allowed.", obj2);
        }
        final WeakReferenceCache cache = this.cache;
        ReferenceQueue<Throwable> queue = cache.queue;
        while (true) {
            final Reference poll = queue.poll();
            if (poll == null) {
                break;
            }
            cache.map.remove(poll);
            queue = cache.queue;
        }
        // The lookup key is built without the queue; only the key stored through putIfAbsent is
        // given cache.queue, so only stored keys are later polled and removed.
        final WeakKey weakKey = new WeakKey(obj, null);
        List<Throwable> value = cache.map.get(weakKey);
        if (value == null) {
            // A Vector is synchronized, so threads that share one list can append to it at the
            // same time.
            final Vector value2 = new Vector(2);
            value = cache.map.putIfAbsent(new WeakKey(obj, cache.queue), value2);
            if (value == null) {
                value = value2;
            }
        }
        value.add(obj2);
    }
}
