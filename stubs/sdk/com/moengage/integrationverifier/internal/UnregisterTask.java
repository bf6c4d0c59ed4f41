package com.moengage.integrationverifier.internal;

import com.moengage.core.Logger;
import com.moengage.integrationverifier.internal.model.ApiAction;
import com.moengage.integrationverifier.internal.model.ApiResult;
import com.moengage.integrationverifier.internal.repository.RegistrationContext;

import unnamed.NetworkResult;
import unnamed.VerificationController;

/**
 * Stand-in for the MoEngage integration verifier's task that takes the device off verification
 * (MoEngage is not served from a registry): asks the server client, clears the registration on
 * success and tells the controller's callback the outcome; does nothing when no callback is set.
 */
public final class UnregisterTask implements Runnable {
    private final VerificationController controller;

    public UnregisterTask(VerificationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        RegistrationCallback callback = controller.callback;
        if (callback == null) {
            return;
        }
        RegistrationContext repository = controller.verificationRepository;
        ApiResult result = ApiResult.SOMETHING_WENT_WRONG;
        try {
            if (repository.getSdkState().isEnabled) {
                result = repository.apiClient.unregisterDevice(repository.storage.getBaseRequest());
                if (result == ApiResult.SUCCESS) {
                    repository.storage.setDeviceRegistered(false);
                }
            }
        } catch (Exception e) {
            Logger.logException(repository.tag + " unregisterDevice() : ", e);
        }
        callback.onComplete(new NetworkResult(ApiAction.UNREGISTER_DEVICE, result));
    }
}
