package com.moengage.integrationverifier.internal.model;

/**
 * Stand-in for the MoEngage integration verifier's outcomes of a server call (MoEngage is not
 * served from a registry).
 */
public enum ApiResult {
    SUCCESS,
    SOMETHING_WENT_WRONG
}
