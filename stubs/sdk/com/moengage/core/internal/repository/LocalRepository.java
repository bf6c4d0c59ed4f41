package com.moengage.core.internal.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.Logger;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.storage.PreferenceStore;
import com.moengage.core.model.SdkStatus;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's local repository (MoEngage is not served from a registry): what
 * the SDK keeps on the device, in its shared preferences. It names the SDK configuration the app
 * holds (unnamed.SdkConfig), so it sits beside the app's sources until that file joins the build.
 */
public final class LocalRepository {
    static final String KEY_SENT_SCREEN_NAMES = "sent_activity_list";
    static final String KEY_DEBUG_LOG = "enable_logs";
    static final String KEY_SDK_ENABLED = "sdk_enabled";
    static final String KEY_USER_SESSION = "user_session";
    static final String KEY_GAID = "gaid";
    static final String KEY_DATA_TRACKING_OPT_OUT = "data_tracking_opt_out";
    static final String KEY_LAT = "lat";

    private final SharedPreferences preferences;
    public final SdkConfig sdkConfig;

    public LocalRepository(Context context, SdkConfig sdkConfig) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PreferenceStore.PREFERENCES, Context.MODE_PRIVATE);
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

    /** Enabled unless it was switched off for this device. */
    public SdkStatus getSdkStatus() {
        return new SdkStatus(preferences.getBoolean(KEY_SDK_ENABLED, true));
    }

    /** The stored session; null when none is stored or it cannot be read. */
    public UserSession getUserSession() {
        String stored = preferences.getString(KEY_USER_SESSION, null);
        if (stored == null) {
            return null;
        }
        try {
            return UserSession.fromJson(new JSONObject(stored));
        } catch (Exception e) {
            Logger.error("Core_LocalRepository getUserSession() : stored session unreadable", e);
            return null;
        }
    }

    public void saveUserSession(UserSession session) {
        try {
            preferences.edit().putString(KEY_USER_SESSION, session.toJson().toString()).apply();
        } catch (Exception e) {
            Logger.error("Core_LocalRepository saveUserSession() : ", e);
        }
    }

    public void clearUserSession() {
        preferences.edit().remove(KEY_USER_SESSION).apply();
    }

    /** The advertising id last stored; null when none was. */
    public String getStoredGaid() {
        return preferences.getString(KEY_GAID, null);
    }

    public void setGaid(String gaid) {
        preferences.edit().putString(KEY_GAID, gaid).apply();
    }

    /** Whether ad tracking was limited (1) or not (0) when last stored; 0 when never stored. */
    public int getStoredLat() {
        return preferences.getInt(KEY_LAT, 0);
    }

    public void setLat(int lat) {
        preferences.edit().putInt(KEY_LAT, lat).apply();
    }

    /** Enabled while the user has opted out of data tracking; off unless stored. */
    public SdkStatus getGdprState() {
        return new SdkStatus(preferences.getBoolean(KEY_DATA_TRACKING_OPT_OUT, false));
    }
}
