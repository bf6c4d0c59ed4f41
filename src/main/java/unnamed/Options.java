/*
 * Bag of typed Option values that feeds a cache-key digest and compares by content. get falls back
 * to the option's own default only when the option is absent, and updateDigest hashes each entry
 * through that option's updater.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap();

    @Override // unnamed.CacheKey
    public void updateDigest(MessageDigest digest) {
        // Entries are hashed in the map's index order, one updater call per key-value pair.
        for (int i = 0; i < this.values.size; i++) {
            Option<?> key = this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            Option.Updater updater = key.updater;
            // The key's bytes are encoded once and cached on the Option, so later digests skip
            // re-encoding.
            if (key.cachedKeyBytes == null) {
                key.cachedKeyBytes = key.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(key.cachedKeyBytes, valueAt, digest);
        }
    }

    public <T> T get(Option<T> option) {
        boolean z = true;
        // Presence is tested by index rather than by a null value, so an option stored as null
        // returns null instead of its default.
        if (this.values.indexOfKey(option) < 0) {
            z = false;
        }
        return z ? (T) this.values.getOrDefault(option, null) : option.value;
    }

    public void putAll(Options options) {
        // Entries from the other Options replace existing values for equal keys.
        this.values.putAll(options.values);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o instanceof Options) {
            // Two Options are equal when their maps hold the same entries, matching hashCode
            // below.
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return SharedHelpers.newStringBuilder("Options{values=").append(this.values).append('}').toString();
    }
}
