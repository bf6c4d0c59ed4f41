/*
 * Content observer that, on each change notification, drops the values held by a CacheStore and
 * then calls every registered CacheListener.
 */
package unnamed;

import android.database.ContentObserver;

/**
 * Broadcast cache change events to observers
 */
public final class CacheChangeObserver extends ContentObserver {
    public final CacheStore cache;

    public CacheChangeObserver(CacheStore cache) {
        // A null Handler makes onChange run on the thread that delivers the notification instead
        // of being posted to a handler.
        super(null);
        this.cache = cache;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        CacheStore store = this.cache;
        // Drop the cached values before notifying listeners
        synchronized (store.valuesLock) {
            store.values = null;
        }
        CacheStore listenerStore = this.cache;
        // Listeners are called while listenersLock is held, so any other code taking that lock
        // waits until all callbacks return.
        synchronized (listenerStore.listenersLock) {
            for (CacheListener listener : listenerStore.listeners) {
                listener.onCacheChanged();
            }
        }
    }
}
