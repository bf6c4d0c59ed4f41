package com.moengage.firebase.internal.repository;

import com.moengage.core.model.SdkStatus;

/**
 * Stand-in for the MoEngage Firebase module's repository (MoEngage is not served from a
 * registry): answers from its local store whether the SDK is enabled and push is opted out. It
 * names {@link FirebaseTokenStore}, so it sits beside the app's sources with it.
 */
public final class FirebaseRepository {
    private final FirebaseTokenStore localRepository;

    public FirebaseRepository(FirebaseTokenStore localRepository) {
        this.localRepository = localRepository;
    }

    public SdkStatus getSdkStatus() {
        return localRepository.getSdkStatus();
    }

    public boolean isPushOptedOut() {
        return localRepository.isPushOptedOut();
    }
}
