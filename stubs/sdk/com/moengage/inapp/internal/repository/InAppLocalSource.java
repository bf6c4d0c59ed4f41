package com.moengage.inapp.internal.repository;

import android.content.Context;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage in-app module's local data (MoEngage is not served from a registry):
 * the context and SDK configuration it reads from.
 */
public final class InAppLocalSource {
    public final Context context;
    public final SdkConfig sdkConfig;

    public InAppLocalSource(Context context, SdkConfig sdkConfig) {
        this.context = context;
        this.sdkConfig = sdkConfig;
    }
}
