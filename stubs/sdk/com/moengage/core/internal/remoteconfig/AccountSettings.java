package com.moengage.core.internal.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.Logger;
import com.moengage.core.model.SdkStatus;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage SDK's remote configuration cache (MoEngage is not served from a
 * registry): {@link #load} reads the configuration stored on the device, if any; until then the
 * defaults hold.
 */
public final class AccountSettings {
    static final String PREFERENCES = "moengage_remote_config";
    static final String KEY_CONFIG = "remote_config";

    public static final AccountSettings INSTANCE = new AccountSettings();

    private static volatile RemoteConfig config = new RemoteConfig();
    /** Whether the account is enabled, as the stored configuration says. */
    public static volatile SdkStatus accountState = new SdkStatus(config.isAppEnabled);

    private AccountSettings() {
    }

    public static void load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_CONFIG, null);
        if (stored == null) {
            return;
        }
        try {
            config = RemoteConfig.fromJson(new JSONObject(stored));
            accountState = new SdkStatus(config.isAppEnabled);
        } catch (Exception e) {
            Logger.error("Core_AccountSettings load() : stored configuration unreadable", e);
        }
    }

    public static RemoteConfig getSdkKeys() {
        return config;
    }
}
