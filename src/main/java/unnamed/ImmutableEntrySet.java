/*
 * Entry-set view of an ImmutableMapBase: membership asks the map itself, while iteration and array
 * copying go through the list view from asList, and size is the stored count.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    public final transient Object[] entries;

    /**
     * size reports this count rather than entries.length, so the array may have more slots than
     * there are entries.
     */
    public final transient int entryCount;
    public final transient ImmutableMapBase<K, V> map;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] objects, int offset) {
        return asList().copyIntoArray(objects, offset);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches when its value equals the map's value for its key; an entry whose
            // value is null never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator<Map.Entry<K, V>> createListIterator() {
        return asList().createListIterator();
    }

    @Override
    public final Iterator iterator() {
        return createListIterator();
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
