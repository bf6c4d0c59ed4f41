package com.moengage.core.internal.cards;

import android.content.Context;

/**
 * Stand-in for the MoEngage SDK's hook into its inbox-cards module (MoEngage is not served from a
 * registry): the module is loaded by name when present; the app does not ship it.
 */
public interface CardHandler {
    void onAppOpen(Context context);
}
