package com.moengage.integrationverifier.internal.repository;

import com.moengage.core.internal.repository.LocalRepository;
import com.moengage.core.model.SdkStatus;

/**
 * Stand-in for the MoEngage integration verifier's repository (MoEngage is not served from a
 * registry): the local stores and the server client the verifier's tasks use, and whether the SDK
 * is enabled, which the SDK's store keeps.
 */
public final class RegistrationContext {
    public final String tag = "IntVerify_VerificationRepository";
    public final LocalRepository coreRepository;
    public final VerificationStorage storage;
    public final DeviceApiClient apiClient;

    public RegistrationContext(LocalRepository coreRepository, VerificationStorage storage,
            DeviceApiClient apiClient) {
        this.coreRepository = coreRepository;
        this.storage = storage;
        this.apiClient = apiClient;
    }

    public SdkStatus getSdkState() {
        return coreRepository.getSdkStatus();
    }
}
