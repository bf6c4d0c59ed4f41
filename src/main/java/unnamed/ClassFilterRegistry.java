/*
 * Keeps one shared EntityRegistry, created on first access, that gets HttpTransaction added when
 * this class loads; snapshot returns a separate, sealed registry holding the same classes.
 */
package unnamed;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

public class ClassFilterRegistry {
    public static EntityRegistry instance;

    static {
        // Registers the HTTP transaction entity with the shared registry
        getInstance().entities.add(HttpTransaction.class);
    }

    /**
     * Entries are copied before sealed is set, so the copy is filled while it is still open.
     */
    public static EntityRegistry snapshot() {
        EntityRegistry r = getInstance();
        EntityRegistry s = new EntityRegistry(r);
        for (Class type : r.list()) {
            s.entities.add(type);
        }
        s.sealed = true;
        return s;
    }

    public static EntityRegistry getInstance() {
        if (instance == null) {
            instance = new EntityRegistry();
        }
        return instance;
    }
}
