package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Registry of entity classes and the entity info created for them.
 */
public class EntityRegistry {
    public final ModelRegistry modelRegistry;
    /**
     * Lookups match a class or its nearest registered superclass.
     */
    public Set<Class<?>> registeredClasses = new HashSet<>(128);
    public boolean closed = false;

    public EntityRegistry() {
        this.modelRegistry = new ModelRegistry(this);
    }

    /**
     * Scans super-classes until the first registered class and returns that.
     *
     * @param clazz
     * @return
     */
    public Class<?> findRegisteredSuperclass(Class<?> clazz) {
        // Returns clazz itself if registered, otherwise the nearest registered ancestor, or null
        // once Object is reached.
        while (true) {
            if (registeredClasses.contains(clazz)) {
                return clazz;
            }
            clazz = clazz.getSuperclass();
            if (clazz == Object.class) {
                return null;
            }
        }
    }

    /**
     * Returns the entity info of the registered class the given class belongs to. The info is
     * created by the first factory that can handle the class and is cached afterwards.
     *
     * @param entityClass
     * @return
     */
    public <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) throws IllegalArgumentException {
        Class<?> registeredClass = findRegisteredSuperclass(entityClass);
        if (registeredClass == null) {
            throw new IllegalArgumentException("Entity is not registered: " + entityClass);
        }
        ModelRegistry registry = modelRegistry;
        // The cache is keyed by the registered class, so all its subclasses share one info.
        EntityInfo info = registry.cache.get(registeredClass);
        if (info == null) {
            boolean requiresThreadLocalCleanup = false;
            // A per-thread map of infos being built. A nested request for the same class on this
            // thread gets the placeholder instead of recursing forever.
            Map pendingCalls = registry.pendingCalls.get();
            if (pendingCalls == null) {
                pendingCalls = new HashMap<>(16);
                registry.pendingCalls.set(pendingCalls);
                // Only the call that created the map removes the thread-local in finally.
                requiresThreadLocalCleanup = true;
            }
            // a pending entry means the info for this class is currently being created
            ModelRegistry.FutureEntityInfo ongoingCall = (ModelRegistry.FutureEntityInfo) pendingCalls.get(registeredClass);
            if (ongoingCall != null) {
                info = ongoingCall;
            } else {
                try {
                    // The placeholder is registered before any factory runs so nested lookups can
                    // find it.
                    ModelRegistry.FutureEntityInfo call = new ModelRegistry.FutureEntityInfo<>(null);
                    pendingCalls.put(registeredClass, call);
                    Iterator<EntityInfoFactory> iterator = registry.factories.iterator();
                    // The first factory returning non-null wins, so factory order matters. If none
                    // can, IllegalArgumentException is thrown.
                    do {
                        if (!iterator.hasNext()) {
                            throw new IllegalArgumentException("Cannot convert entity of type " + registeredClass);
                        }
                        info = iterator.next().create(registry.owner, registeredClass);
                    } while (info == null);
                    if (call.delegate != null) {
                        throw new AssertionError();
                    }
                    // Fills the placeholder so nested callers holding it see the real info.
                    call.delegate = info;
                    registry.cache.put(registeredClass, info);
                } finally {
                    // Removed even on failure, so a later call retries instead of getting a stale
                    // placeholder.
                    pendingCalls.remove(registeredClass);
                    if (requiresThreadLocalCleanup) {
                        registry.pendingCalls.remove();
                    }
                }
            }
        }
        return info;
    }

    public Collection<Class<?>> getRegisteredClasses() {
        return Collections.unmodifiableSet(registeredClasses);
    }

    public EntityRegistry(EntityRegistry other) {
        // The copy starts with an empty registered-class set and closed set to false.
        this.modelRegistry = new ModelRegistry(other.modelRegistry, this);
    }


}
