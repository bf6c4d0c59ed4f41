/*
 * Gives a read-only, two-way walk over the view's backing list. Movement and indices come from
 * that list's own ListIterator, and each element is cast to String.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Walks the list under a StringListView both ways from an index; changing it is rejected.
 */
public final class StringListViewListIterator implements ListIterator<String> {
    private final ListIterator<?> iterator;

    public StringListViewListIterator(StringListView view, int index) {
        // The index is passed to listIterator. With it 0 starts before the first element and
        // size() after the last, and an index outside 0..size throws IndexOutOfBoundsException.
        this.iterator = view.list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return (String) iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public String previous() {
        // previous casts just as next does, so walking backwards fails the same way on a
        // non-String element.
        return (String) iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        // remove, set and add all throw, so nothing can change the list through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String value) {
        throw new UnsupportedOperationException();
    }
}
