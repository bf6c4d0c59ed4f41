/*
 * Keeps a public, mutable list of entries, each tying a Class to a Glide Encoder with the same
 * type parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.Encoder;

/**
 * Holds entries that pair a class with its handler.
 */
public class ComponentRegistry {
    public final List<ComponentEntry<?>> entries = new ArrayList<>();

    public static final class ComponentEntry<T> {
        public final Class<T> type;
        public final Encoder<T> provider;

        public ComponentEntry(Class<T> type, Encoder<T> provider) {
            this.type = type;
            this.provider = provider;
        }
    }
}
