/*
 * Walks an ImmutableList both ways with a cursor between elements, from 0 to the size read at
 * construction; next reads then advances, previous steps back then reads, and the Guava base class
 * keeps mutation unsupported.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

/** @noinspection unchecked*/
public final class IndexedListIterator2 extends UnmodifiableListIterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    public IndexedListIterator2(ImmutableList list, int index) {
        int size = list.size();
        // A start equal to the size is allowed and places the cursor after the last element;
        // anything below 0 or above the size throws.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        boolean zero;
        if (this.index < this.size) {
            zero = true;
        } else {
            zero = false;
        }
        return zero;
    }

    @Override
    public final boolean hasPrevious() {
        boolean zero;
        if (this.index > 0) {
            zero = true;
        } else {
            zero = false;
        }
        return zero;
    }

    @Override
    public final Object next() {
        boolean zero;
        if (this.index < this.size) {
            zero = true;
        } else {
            zero = false;
        }
        if (zero) {
            return this.list.get(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        boolean zero;
        if (this.index > 0) {
            zero = true;
        } else {
            zero = false;
        }
        if (zero) {
            // Decrement comes before the read: for a list of 3 with the cursor at 3, previous
            // returns element 2 and leaves the cursor at 2.
            return this.list.get(--this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at the start.
        return this.index - 1;
    }
}
