package unnamed;

import java.util.Iterator;

/**
 * Provides empty iterator and iterable instances.
 */
public final class EmptyIterators
{
    /**
     * These are shared instances, so every caller gets the same object.
     */
    public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();

    public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();
}
