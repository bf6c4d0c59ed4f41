package com.moengage.firebase.internal.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.repository.LocalRepository;
import com.moengage.core.internal.storage.PreferenceStore;
import com.moengage.core.model.SdkStatus;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage Firebase module's local store (MoEngage is not served from a
 * registry): the push opt-out kept in the SDK's shared preferences (not opted out until set) and
 * the SDK state, as the core store reads it. It names the SDK configuration the app holds (unnamed.SdkConfig), so
 * it sits beside the app's sources until that file joins the build.
 */
public final class FirebaseTokenStore {
    static final String KEY_PUSH_OPTED_OUT = "push_opted_out";

    private final SharedPreferences preferences;
    private final LocalRepository coreRepository;
    public final SdkConfig sdkConfig;

    public FirebaseTokenStore(Context context, SdkConfig sdkConfig) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PreferenceStore.PREFERENCES, Context.MODE_PRIVATE);
        this.coreRepository = new LocalRepository(context, sdkConfig);
        this.sdkConfig = sdkConfig;
    }

    public SdkStatus getSdkStatus() {
        return coreRepository.getSdkStatus();
    }

    public boolean isPushOptedOut() {
        return preferences.getBoolean(KEY_PUSH_OPTED_OUT, false);
    }
}
