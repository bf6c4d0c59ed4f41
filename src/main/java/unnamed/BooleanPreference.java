/*
 * Boolean setting stored in SharedPreferences under a fixed non-empty key; it is read lazily once
 * and cached, and writes go to both the store and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final boolean defaultValue;
    public final String key;
    /**
     * Set on the first getValue; until then value holds nothing read from the store.
     */
    public boolean loaded;
    public final PreferenceStore storage;
    public boolean value;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.storage = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * Writes asynchronously through apply and updates the cached value right away.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }
}
