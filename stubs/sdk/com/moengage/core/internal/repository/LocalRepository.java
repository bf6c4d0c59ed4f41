package com.moengage.core.internal.repository;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's local repository (MoEngage is not served from a registry): what
 * the SDK keeps on the device, in its shared preferences. It names the SDK configuration the app
 * holds (unnamed.SdkConfig), so it sits beside the app's sources until that file joins the build.
 */
public final class LocalRepository {
    static final String PREFERENCES = "pref_moe";
    static final String KEY_SENT_SCREEN_NAMES = "sent_activity_list";
    static final String KEY_DEBUG_LOG = "enable_logs";

    private final SharedPreferences preferences;
    public final SdkConfig sdkConfig;

    public LocalRepository(Context context, SdkConfig sdkConfig) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.sdkConfig = sdkConfig;
    }

    /** The names of the screens whose start was sent; null when none were stored. */
    public Set<String> getSentScreenNames() {
        Set<String> names = preferences.getStringSet(KEY_SENT_SCREEN_NAMES, null);
        return names == null ? null : new HashSet<>(names);
    }

    /** Whether SDK logs were switched on for this device. */
    public boolean isDebugLogEnabled() {
        return preferences.getBoolean(KEY_DEBUG_LOG, false);
    }
}
