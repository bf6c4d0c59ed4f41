/*
 * Caches one string from shared preferences: read loads it on the first call only, and write
 * stores a new value and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference {
    public final String key;
    public final PreferenceStore preferences;
    public boolean loaded;
    public String cachedValue = null;

    public StringPreference(PreferenceStore store, String key) {
        this.preferences = store;
        ParcelHelper2.checkNotEmpty(key);
        this.key = key;
    }

    public final String read() {
        // The loaded flag tells "not read yet" apart from "read and absent", so a missing key
        // (null) is not fetched again.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.sharedPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void write(String str) {
        SharedPreferences.Editor edit = this.preferences.sharedPreferences().edit();
        edit.putString(this.key, str);
        // apply persists in the background; the cache is updated at once so read returns the new
        // value immediately.
        edit.apply();
        this.cachedValue = str;
    }
}
