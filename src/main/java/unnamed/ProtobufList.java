/*
 * A random-access List whose mutability can be checked, frozen and copied.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int size);
}
