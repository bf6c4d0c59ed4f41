package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.InAppRepositoryProvider;

/**
 * Stand-in for the MoEngage in-app module's set-up before a campaign is picked (MoEngage is not
 * served from a registry): the cache of trigger events is filled from the stored campaigns.
 */
public final class InAppSetup {
    private InAppSetup() {
    }

    public static void prepare(Context context) {
        InAppRepository repository = InAppRepositoryProvider.repository;
        if (repository != null && repository.cache.triggerEvents.isEmpty()) {
            repository.I();
        }
    }
}
