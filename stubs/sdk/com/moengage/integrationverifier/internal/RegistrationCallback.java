package com.moengage.integrationverifier.internal;

import unnamed.NetworkResult;

/**
 * Stand-in for the MoEngage integration verifier's listener of a finished server call (MoEngage is
 * not served from a registry).
 */
public interface RegistrationCallback {
    void onComplete(NetworkResult result);
}
