package com.moengage.integrationverifier.internal.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.rest.RestUtils;
import com.moengage.core.internal.storage.PreferenceStore;

/**
 * Stand-in for the MoEngage integration verifier's local store (MoEngage is not served from a
 * registry): the device's base request (RestUtils keeps its id), the push token and whether and
 * when the device was registered for verification, kept in the SDK's shared preferences.
 */
public final class VerificationStorage {
    static final String KEY_PUSH_TOKEN = "push_token";
    static final String KEY_REGISTERED = "verification_registered";
    static final String KEY_REGISTRATION_TIME = "verification_registration_time";

    private final Context context;
    private final SharedPreferences preferences;
    private final String appId;

    public VerificationStorage(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PreferenceStore.PREFERENCES, Context.MODE_PRIVATE);
        this.appId = appId;
    }

    public BaseRequest getBaseRequest() {
        return RestUtils.getBaseRequest(context, appId);
    }

    /** The token stored by the push module; empty while there is none. */
    public String getPushToken() {
        return preferences.getString(KEY_PUSH_TOKEN, "");
    }

    public void setDeviceRegistered(boolean registered) {
        preferences.edit().putBoolean(KEY_REGISTERED, registered).apply();
    }

    public void setLastRegistrationTime(long time) {
        preferences.edit().putLong(KEY_REGISTRATION_TIME, time).apply();
    }
}
