package com.moengage.firebase.internal.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.model.SdkStatus;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage Firebase module's local store (MoEngage is not served from a
 * registry): the SDK state and the push opt-out kept in the SDK's shared preferences (enabled and
 * not opted out until set). It names the SDK configuration the app holds (unnamed.SdkConfig), so
 * it sits beside the app's sources until that file joins the build.
 */
public final class FirebaseTokenStore {
    static final String PREFERENCES = "pref_moe";
    static final String KEY_SDK_ENABLED = "sdk_enabled";
    static final String KEY_PUSH_OPTED_OUT = "push_opted_out";

    private final SharedPreferences preferences;
    public final SdkConfig sdkConfig;

    public FirebaseTokenStore(Context context, SdkConfig sdkConfig) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.sdkConfig = sdkConfig;
    }

    public SdkStatus getSdkStatus() {
        return new SdkStatus(preferences.getBoolean(KEY_SDK_ENABLED, true));
    }

    public boolean isPushOptedOut() {
        return preferences.getBoolean(KEY_PUSH_OPTED_OUT, false);
    }
}
