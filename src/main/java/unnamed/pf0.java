package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface pf0<E> extends List<E>, RandomAccess {
    boolean i();

    void l();

    pf0<E> y(int size);
}
