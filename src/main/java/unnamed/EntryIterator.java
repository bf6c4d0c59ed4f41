/*
 * Iterates a SortedEntryMap, reading its entries list by index and then its overflow map through a
 * lazily created iterator; remove goes through the map, and the index is adjusted to match.
 */
package unnamed;

import java.util.Iterator;

// Walks the list entries first, then the overflow map entries.
public final class EntryIterator implements Iterator {

    public Iterator entryIterator;

    public final SortedEntryMap map;

    public boolean removable;

    /**
     * Starts at -1 so the first next() reads index 0.
     */
    public int index = -1;

    public final Iterator mapIterator() {
        if (entryIterator == null)
            entryIterator = map.overflowEntries.entrySet().iterator();
        return entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // Overflow emptiness is tested first, so the map iterator is created only when there are
        // overflow entries.
        return index + 1 < map.entries.size() || !map.overflowEntries.isEmpty() && mapIterator().hasNext();
    }

    @Override
    public final Object next() {
        removable = true;
        if (++index < map.entries.size())
            return map.entries.get(index);
        return mapIterator().next();
    }

    @Override
    public final void remove() {
        if (!removable)
            throw new IllegalStateException("remove() was called before next()");

        removable = false;
        SortedEntryMap.checkMutable(map);
        // List removal shifts later entries left, so index steps back. Example: after next()
        // returned index 2, removeAt(2) leaves index 1, and the following next() reads slot 2
        // again, now holding the former third entry.
        if (index < map.entries.size())
            map.removeAt(index--);
        else
            mapIterator().remove();
    }

    public EntryIterator(SortedEntryMap map, ExtendableMessageBuilder source) {
        this.map = map;
    }
}
