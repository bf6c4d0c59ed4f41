package unnamed;

import java.util.Iterator;

/**
 * An iterable with no elements (EmptyIterators.EMPTY_ITERABLE).
 */
public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterators.EMPTY_ITERATOR;
    }
}
