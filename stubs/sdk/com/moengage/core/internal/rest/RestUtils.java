package com.moengage.core.internal.rest;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.storage.PreferenceStore;

import java.util.UUID;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's request helpers (MoEngage is not served from a registry): the
 * base request, the app's id from the SDK configuration the app holds (unnamed.SdkConfig) and the
 * device's unique id, made once and kept in the SDK's shared preferences.
 */
public final class RestUtils {
    static final String KEY_UNIQUE_ID = "unique_id";

    private RestUtils() {
    }

    public static BaseRequest getBaseRequest(Context context) {
        return getBaseRequest(context, SdkConfig.getConfig().appId);
    }

    /** The request that names the app and this device. */
    public static BaseRequest getBaseRequest(Context context, String appId) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PreferenceStore.PREFERENCES,
                Context.MODE_PRIVATE);
        String uniqueId = preferences.getString(KEY_UNIQUE_ID, null);
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UNIQUE_ID, uniqueId).apply();
        }
        return new BaseRequest(appId, uniqueId);
    }
}
