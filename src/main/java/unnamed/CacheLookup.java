/*
 * Bounded cache of capacity 20 that, on a miss for a non-empty key, returns the engine's config
 * entry when the cache flag is on and the engine has a config for that key, else null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheLookup extends BoundedCache {

    public final ConfigStore engine;

    @Override
    public final Object create(Object o) {
        String key = (String) o;
        ParcelHelper2.checkNotEmpty(key);
        ConfigStore engine = this.engine;
        engine.prepare();
        ParcelHelper2.checkNotEmpty(key);
        FlagInitializer.ensureLoaded();
        Settings settings = engine.runtime.settings;
        Flag<Boolean> flag = FlagDefinitions.configCacheEnabled;

        ConfigEntry result = null;

        if (settings.isEnabled(null, flag) && engine.hasConfig(key)) {
            // A config already held in the map is applied directly; otherwise it is loaded by key
            // first.
            if (engine.configs.containsKey(key) && engine.configs.get(key) != null) {
                engine.applyConfig(key, engine.configs.get(key));
            } else {
                engine.loadConfig(key);
            }

            BoundedCache<String, ConfigEntry> cache = engine.cache;
            LinkedHashMap map;
            // The engine's cache map is copied under its lock, so the lookup after the lock is
            // released reads the copy, not the shared map.
            synchronized (cache) {
                map = new LinkedHashMap(cache.map);
            }

            result = (ConfigEntry) map.get(key);
        }

        return result;
    }

    public CacheLookup(ConfigStore engine) {
        super(20);
        this.engine = engine;
    }
}
