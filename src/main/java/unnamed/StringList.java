package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

/**
 * A list of strings that keeps each element as a String or as the bytes it was read from
 * (protobuf-lite's lazy string list, in the shape that StringListView implements).
 */
public interface StringList extends List {
    List<?> getUnderlyingElements();

    Object getRaw(int index);

    void addBytes(ByteString bytes);

    StringList getUnmodifiableView();
}
