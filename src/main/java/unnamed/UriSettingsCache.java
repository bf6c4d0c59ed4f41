/*
 * Caches key/value settings read from a content URI, with one shared instance per URI kept in a
 * static map. getInstance creates and stores instances under a class-wide lock, and each new
 * instance registers a content observer on its URI. evictAll unregisters every observer and
 * empties the map. getCache loads the map lazily with double-checked locking on lock and publishes
 * it through the volatile field. After a failed load, null is stored so the next call tries again,
 * and callers get an empty map.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UriSettingsCache implements Source {
    public final ContentObserver observer;
    public final Object lock;
    public final List<SettingsListener> listeners;
    public final ContentResolver resolver;
    public final Uri uri;

    public volatile Map<String, String> cache;

    public static final Map<Uri, UriSettingsCache> instances = new SmallArrayMap<>();
    public static final String[] columns = {"key", "value"};

    public UriSettingsCache(ContentResolver resolver, Uri uri) {
        // The observer is created before the null checks but registered only after both arguments
        // pass them.
        this.observer = new ContentChangeObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        if (resolver == null) {
            // throw null raises a NullPointerException, so a null resolver or uri stops
            // construction before anything is registered.
            throw null;
        } else if (uri == null) {
            throw null;
        } else {
            this.resolver = resolver;
            this.uri = uri;
            // Passing false watches only this exact URI, not the URIs below it.
            this.resolver.registerContentObserver(this.uri, false,
                this.observer);
        }
    }

    public static UriSettingsCache getInstance(ContentResolver resolver,
                                               Uri uri) {
        synchronized (UriSettingsCache.class) {
            Map<Uri, UriSettingsCache> instances = UriSettingsCache.instances;

            UriSettingsCache cache = instances.get(uri);
            if (cache == null) {

                try {
                    cache = new UriSettingsCache(resolver, uri);
                } catch (SecurityException e) {
                    // If the constructor throws SecurityException, null is returned and nothing is
                    // stored, so a later call for the same URI tries again.
                    return cache;
                }

                try {
                    instances = UriSettingsCache.instances;
                    instances.put(uri, cache);

                } catch (SecurityException e) {
                }
            }

            return cache;
        }
    }

    public static void evictAll() {
        synchronized (UriSettingsCache.class) {
            Map<Uri, UriSettingsCache> instances = UriSettingsCache.instances;

            Iterator<UriSettingsCache> iterator = instances.values().iterator();

            while (iterator.hasNext()) {
                UriSettingsCache cache = iterator.next();
                // Every observer is unregistered before the map is cleared, so evicted instances
                // stop getting change notifications. Any map they already loaded is left in place.
                cache.resolver.unregisterContentObserver(cache.observer);
            }

            Map<Uri, UriSettingsCache> allInstances = UriSettingsCache.instances;
            allInstances.clear();

        }
    }

    @Override
    public final Object getValue(String key) {
        // A missing key, or a failed load, returns null.
        return this.getCache().get(key);
    }

    public final Map<String, String> getCache() {
        Map<String, String> cache = this.cache;

        // The fast path reads the volatile field once, without locking.
        if (cache == null) {
            synchronized (this.lock) {
                // The field is read again under the lock, so when several threads see null only
                // the first one loads.
                cache = this.cache;

                if (cache == null) {
                    // Loading may read from disk, so StrictMode disk-read checks are relaxed for
                    // this thread. The previous policy is restored in finally, even when loading
                    // fails.
                    StrictMode.ThreadPolicy oldPolicy =
                        StrictMode.allowThreadDiskReads();

                    try {
                        cache = (Map<String, String>) ParcelHelper2.invoke(new SettingsLoader(this));
                    } catch (SecurityException | SQLiteException
                            | IllegalStateException ex) {
                        // These failures are swallowed and null is stored, so the next call
                        // repeats the load.
                        cache = null;
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }

                    this.cache = cache;
                }

            }
        }

        // Callers never get null: a failed or null load gives an immutable empty map.
        if (cache != null) {
            return cache;
        } else {
            return Collections.emptyMap();
        }
    }

}
