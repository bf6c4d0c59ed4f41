package unnamed;

import android.database.ContentObserver;

/**
 * Clears the settings cache on change and notifies its listeners.
 */
public final class ContentObserverImpl extends ContentObserver {
    public final UriSettingsCache owner;

    public ContentObserverImpl(final UriSettingsCache owner) {
        // With a null handler, onChange runs on whichever thread delivers the change.
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        UriSettingsCache settingsCache = this.owner;

        // The cache is cleared and the counter bumped under cacheLock. Listeners are then notified
        // under the cache's own monitor, after cacheLock is released.
        synchronized (settingsCache.cacheLock) {
            settingsCache.cache = null;
            CacheVersion.counter.incrementAndGet();
        }

        // Push the change to all listeners.
        synchronized (settingsCache) {
            for (SettingsChangeListener listener : settingsCache.listeners) {
                listener.onSettingsChanged();
            }
        }
    }
}
