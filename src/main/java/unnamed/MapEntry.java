/*
 * Mutable key-value entry of a SortedEntryMap. Entries are ordered by their Comparable key alone,
 * while equality and hashing follow the Map.Entry rules on both key and value. Each entry keeps
 * its owning map so that setValue can pass it to SortedEntryMap.checkMutable before the value
 * changes.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public Object value;
    public final SortedEntryMap owner;

    public MapEntry(SortedEntryMap owner, Comparable comparable, Object value) {
        this.owner = owner;
        this.key = comparable;
        this.value = value;
    }

    public MapEntry(SortedEntryMap owner, Map.Entry entry) {
        // The source entry's key is cast to Comparable, so a key of any other type throws
        // ClassCastException.
        Comparable comparable = (Comparable) entry.getKey();
        Object entryValue = entry.getValue();
        this.owner = owner;
        this.key = comparable;
        this.value = entryValue;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only keys are compared, so entries with equal keys and different values compare as 0 yet
        // are not equal; a null key here throws NullPointerException.
        return this.key.compareTo(((MapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key = entry.getKey();
        if (comparable == null ? key == null : comparable.equals(key)) {
            Object obj2 = this.value;
            Object value = entry.getValue();
            if (obj2 == null ? value == null : obj2.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = (comparable == null ? 0 : comparable.hashCode());
        Object obj = this.value;
        // XOR of the key and value hashes, with 0 for null; for example, a null key with a null
        // value hashes to 0.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        SortedEntryMap.checkMutable(this.owner);
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        int length = valueOf.length();
        // The capacity is the exact output length; for example, key "a" and value 10 give 1 + 1 +
        // 2 = 4 characters, "a=10".
        StringBuilder sb = new StringBuilder(length + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }
}
