/*
 * Presents another string list through this wrapper: reads, size and raw access pass through to
 * it, and iteration uses dedicated iterators built over this view. Because the view holds the list
 * itself rather than a copy, later changes to that list show through.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over another {@link StringList}; every mutating operation is rejected.
 */
public final class StringListView extends AbstractList implements StringList, RandomAccess {
    public final StringList list;

    public StringListView(StringList list) {
        this.list = list;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.getRaw(i);
    }

    @Override
    public final void addBytes(ByteString bytes) {
        // Adding raw bytes throws UnsupportedOperationException, matching AbstractList's default
        // add and set, which throw the same.
        throw new UnsupportedOperationException();
    }

    @Override
    public final StringList getUnmodifiableView() {
        // Returns itself, since wrapping the view again would add nothing.
        return this;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringListViewIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new StringListViewListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
