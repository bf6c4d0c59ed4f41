/*
 * A zero-argument function that returns a new empty HashMap on each call; the one shared INSTANCE
 * is enough because the factory keeps no state.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;

public final class HashMapFactory extends Lambda implements ThunkFunction {
    public static final HashMapFactory INSTANCE;

    @Override
    public Object invoke() {
        return new HashMap();
    }

    static {
        HashMapFactory factory = new HashMapFactory();
        INSTANCE = factory;
    }

    public HashMapFactory() {
        super(0);
    }
}
