package com.moengage.core.internal.modules;

import android.content.Context;

/**
 * Stand-in for the MoEngage SDK's hook by which a module hears of an app open (MoEngage is not
 * served from a registry).
 */
public interface AppOpenHandler {

    void onAppOpen(Context context);
}
