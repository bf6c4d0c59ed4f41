/*
 * Presents an ih0 map as a set of Map.Entry objects, routing add, contains, remove, clear and size
 * to the map. The jh0 argument is ignored.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    public final ih0 map;

    public EntrySet(ih0 map, jh0 marker) {
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        // Any argument that is not a Map.Entry fails here with ClassCastException, and keys are
        // cast to Comparable for map.b.
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            this.map.b((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // An entry counts as present only when the map's value for its key matches the entry's
        // value. The == test comes first, so two nulls match.
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new oh0(this.map, null);
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
