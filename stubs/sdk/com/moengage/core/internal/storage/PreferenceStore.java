package com.moengage.core.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's key-value store (MoEngage is not served from a registry): values
 * kept in the SDK's shared preferences. It names the SDK configuration the app holds
 * (unnamed.SdkConfig).
 */
public final class PreferenceStore {
    /** The SDK's shared preferences file, which its other stores read too. */
    public static final String PREFERENCES = "pref_moe";

    private final SharedPreferences preferences;
    public final SdkConfig sdkConfig;

    public PreferenceStore(Context context, SdkConfig sdkConfig) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.sdkConfig = sdkConfig;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
