/*
 * Read-only list iterator over an IndexedList. Its cursor sits between elements and moves one step
 * on each next or previous call. The list size is read once at construction, so hasNext does not
 * see later size changes.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends ReadOnlyListIterator {
    public int cursor;
    public final IndexedList list;
    public final int size;

    public IndexedListIterator(IndexedList list, int startIndex) {
        super();
        int size = list.size();
        // startIndex may equal size: for three elements, a start of 3 gives hasNext false, and
        // previous returns element 2.
        if (startIndex < 0 || startIndex > size) {
            throw new IndexOutOfBoundsException(ParcelHelper2.positionIndexMessage(startIndex, size, "index"));
        }
        this.size = size;
        this.cursor = startIndex;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            IndexedList list = this.list;
            int i = this.cursor;
            // The cursor advances before the read, so after element i is returned, previousIndex
            // reports i.
            this.cursor = i + 1;
            return list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            IndexedList list = this.list;
            // Decrements first: with the cursor at 2, previous returns element 1 and leaves the
            // cursor at 1.
            int i = this.cursor - 1;
            this.cursor = i;
            return list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start, as ListIterator requires.
        return this.cursor - 1;
    }
}
