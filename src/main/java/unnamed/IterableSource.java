package unnamed;

import java.util.Iterator;

/**
 * A source that hands out an Iterator over its content.
 */
public interface IterableSource<T> {

    /**
     * Returns an iterator for retrieving the content of this source.
     */
    Iterator<T> iterator();
}
