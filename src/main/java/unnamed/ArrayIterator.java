/*
 * Iterates over a fixed array from first to last element as a read-only Kotlin-compatible
 * iterator: hasNext and next share the index cursor, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

final public class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

    /**
     * Next position to read; starts at 0 and reaches array.length once all elements are returned.
     */
    public int index;

    public final T[] array;

    public ArrayIterator(T[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            T[] tArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the advance made before the failed read, so index stays at array.length.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
