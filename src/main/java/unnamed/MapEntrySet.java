package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * A set view with no storage of its own. Every read and change goes to the backing map.
 */
public final class MapEntrySet extends AbstractSet {
    /**
     * The map we are dealing with.
     */
    public final e71 map;

    /**
     * Create a new map entry set.
     *
     * @param map The map that we will use.
     */
    public MapEntrySet(final e71 map) {
        this.map = map;
    }

    /**
     * Adds the entry given to the set. If the entry isn't in the set,
     * we will delegate the addition to the underlying map object.
     *
     * @param entry The entry to add to the internal map.
     * @return True if the entry wasn't in the set before and was added,
     * false otherwise because the entry existed in the set.
     */
    @Override
    public final boolean add(final Object entry) {
        // If the entry is not in the set then add it.
        Map.Entry e = (Map.Entry) entry;
        if (!contains(e)) {
            // Keys are cast to Comparable, so an entry with a non-Comparable key throws
            // ClassCastException.
            map.put((Comparable) e.getKey(), e.getValue());
            return true;
        } else {
            // Entry already exists.
            return false;
        }
    }

    /**
     * Clears the backing map.
     */
    @Override
    public final void clear() {
        map.clear();
    }

    /**
     * Check if the object is in the map.
     *
     * @param entry The entry to check exists.
     * @return True if the map contains the entry, false otherwise.
     */
    @Override
    public final boolean contains(final Object entry) {
        Map.Entry e = (Map.Entry) entry;

        Object value = map.get(e.getKey());
        // An absent key also gives null. So an entry with a null value counts as contained whether
        // or not its key is in the map. add then returns false, and remove calls map.remove on
        // that key.
        return value != null ? value.equals(e.getValue()) : (e.getValue() == value);
    }

    /**
     * Get an iterator over this map entry set.
     *
     * @return A map entry iterator over this map.
     */
    @Override
    public final Iterator<Map.Entry> iterator() {
        return new c71(map);
    }

    /**
     * Remove an entry from the map entry set.
     *
     * @param entry The entry to remove.
     * @return True if the entry did exist and was removed, false otherwise
     * because the entry wasn't in the map.
     */
    @Override
    public final boolean remove(final Object entry) {
        // If the entry exists in the map then remove it.
        Map.Entry e = (Map.Entry) entry;
        if (contains(e)) {
            // Removal is by key, but only after the value matched. A same-key entry with another
            // value leaves the map unchanged.
            map.remove(e.getKey());
            return true;
        } else {
            // Entry isn't even in there.
            return false;
        }
    }

    /**
     * @return The size of the backing map.
     */
    @Override
    public final int size() {
        return map.size();
    }
}
