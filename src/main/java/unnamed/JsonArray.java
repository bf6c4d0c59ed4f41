package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A mutable, ordered sequence of elements.
 */
public final class JsonArray extends JsonNode implements Iterable<JsonNode> {
    public final List<JsonNode> elements = new ArrayList<>();

    @Override public int asInt() {
        if (elements.size() == 1) {
            return elements.get(0).asInt();
        }
        throw new IllegalStateException();
    }

    @Override public boolean equals(Object o) {
        return o == this || o instanceof JsonArray && ((JsonArray) o).elements.equals(elements);
    }

    @Override public int hashCode() {
        return elements.hashCode();
    }

    @Override public Iterator<JsonNode> iterator() {
        return elements.iterator();
    }
}
