package com.moengage.integrationverifier.internal.repository;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.integrationverifier.internal.model.ApiResult;

import unnamed.RegisterRequest;

/**
 * Stand-in for the MoEngage integration verifier's server client (MoEngage is not served from a
 * registry): whoever makes the verifier's repository says how a device is registered and unregistered.
 */
public interface DeviceApiClient {
    ApiResult registerDevice(RegisterRequest request);

    ApiResult unregisterDevice(BaseRequest request);
}
