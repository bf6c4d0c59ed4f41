package com.moengage.integrationverifier.internal.model;

/**
 * Stand-in for the MoEngage integration verifier's kinds of server call (MoEngage is not served
 * from a registry).
 */
public enum ApiAction {
    REGISTER_DEVICE,
    UNREGISTER_DEVICE
}
