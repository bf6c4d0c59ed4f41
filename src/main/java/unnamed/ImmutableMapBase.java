/*
 * Read-only Map base whose mutators all throw UnsupportedOperationException and whose queries go
 * through get, size and three lazily built views. entrySet, keySet and values each cast this to
 * ArrayImmutableMap, wrap its keysAndValues array and entryCount, and cache the view in a
 * transient field so later calls reuse it. equals and hashCode delegate to the entry set, and
 * toString walks it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMapBase<K, V> implements Serializable, Map<K, V> {
    /**
     * These views are built on first use and are not serialized, so after deserialization they
     * start null and are rebuilt on demand.
     */
    public transient ImmutableSetBase<Map.Entry<K, V>> entrySetView;
    public transient ImmutableCollectionBase<V> valuesView;
    public transient ImmutableSetBase<K> keySetView;

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public boolean containsKey(@NullableDecl Object obj) {
        // A key counts as present only when get returns a non-null value for it.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public boolean containsValue(@NullableDecl Object obj) {
        return values().contains(obj);
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        ImmutableSetBase<Map.Entry<K, V>> entrySet = this.entrySetView;
        if (entrySet != null) {
            return entrySet;
        }
        // The view methods work only when the concrete subclass is ArrayImmutableMap; any other
        // subclass fails this cast with ClassCastException.
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        ImmutableSetBase newEntrySet = new ImmutableEntrySet(map, map.keysAndValues, map.entryCount);
        this.entrySetView = newEntrySet;
        return newEntrySet;
    }

    @Override // java.util.Map
    public boolean equals(@NullableDecl Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Two maps are equal when their entry sets are equal, so any Map implementation
            // holding the same mappings compares equal.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override // java.util.Map
    public abstract V get(@NullableDecl Object obj);

    @Override // java.util.Map
    public final V getOrDefault(@NullableDecl Object obj, @NullableDecl V defaultValue) {
        V value = get(obj);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override // java.util.Map
    public int hashCode() {
        return ParcelHelper2.setHashCode((ImmutableSetBase) entrySet());
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        ImmutableSetBase<K> keySet = this.keySetView;
        if (keySet != null) {
            return keySet;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        // The second argument picks keys (0) here and values (1) in values(), over the same array
        // and entry count.
        ImmutableKeySet newKeySet = new ImmutableKeySet(map, new KeysOrValuesList(map.keysAndValues, 0, map.entryCount));
        this.keySetView = newKeySet;
        return newKeySet;
    }

    @Override // java.util.Map
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        int size = size();
        if (size >= 0) {
            // Reserves 8 characters per entry, capped at 2^30; 3 entries reserve 24. Shifting a
            // long keeps a large size from overflowing int.
            StringBuilder sb = new StringBuilder((int) Math.min((long) size << 3, 1073741824L));
            sb.append('{');
            boolean first = true;
            for (Map.Entry<K, V> entry : entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
            }
            sb.append('}');
            return sb.toString();
        }
        // Reached only for a negative size; for -1 the message reads "size cannot be negative but
        // was: -1".
        StringBuilder sb2 = new StringBuilder(40);
        sb2.append("size");
        sb2.append(" cannot be negative but was: ");
        sb2.append(size);
        throw new IllegalArgumentException(sb2.toString());
    }

    @Override // java.util.Map
    public Collection<V> values() {
        ImmutableCollectionBase<V> values = this.valuesView;
        if (values != null) {
            return values;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        ImmutableCollectionBase<V> newValues = (ImmutableCollectionBase<V>) new KeysOrValuesList(map.keysAndValues, 1, map.entryCount);
        this.valuesView = newValues;
        return newValues;
    }
}
