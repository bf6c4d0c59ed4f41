/*
 * A raw List that adds a read-only view, indexed element access and the underlying elements.
 */
package unnamed;

import java.util.List;

public interface ProtoList3 extends List {

    ProtoList3 getUnmodifiableView();

    Object getElement(int index);

    List<?> getUnderlyingElements();

}
