package com.moengage.core.internal.lifecycle;

import android.content.Context;

/**
 * Stand-in for the MoEngage SDK's app-background listener (MoEngage is not served from a
 * registry): told when the app goes to the background.
 */
public interface AppBackgroundObserver {

    void onAppBackground(Context context);
}
