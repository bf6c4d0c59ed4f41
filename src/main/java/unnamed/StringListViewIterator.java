/*
 * Wraps the iterator of the view's backing list. Each element is cast to String on the way out.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the list under a StringListView; removing through it is rejected.
 */
public final class StringListViewIterator implements Iterator<String> {
    private final Iterator<?> iterator;

    public StringListViewIterator(StringListView view) {
        // The iterator is taken once, when this is built, and every call delegates to it.
        this.iterator = view.list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        // Throws ClassCastException if the element is not a String.
        return (String) iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
