package unnamed;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A mutable, ordered sequence of elements.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * Every method reads or copies this backing list.
     */
    public final List<JsonElement> elements = new ArrayList<>();

    @Override public int getAsInt() {
        // Only a one-element array converts: [5] gives 5, while [] or [1, 2] throws
        // IllegalStateException.
        if (elements.size() == 1) {
            return elements.get(0).getAsInt();
        }
        throw new IllegalStateException();
    }

    @Override public JsonArray deepCopy() {
        JsonArray result = new JsonArray();
        // Each child is deep-copied as well, so later changes to the copy never reach this array's
        // elements.
        for (JsonElement element : elements) {
            result.elements.add(element.deepCopy());
        }
        return result;
    }

    @Override public boolean equals(Object o) {
        // Equality and hashCode both come from the element lists, so two arrays with the same
        // elements in the same order are equal.
        return o == this || o instanceof JsonArray && ((JsonArray) o).elements.equals(elements);
    }

    @Override public int hashCode() {
        return elements.hashCode();
    }

    @Override public Iterator<JsonElement> iterator() {
        // The list's own iterator is returned, so calling remove on it changes this array.
        return elements.iterator();
    }
}
