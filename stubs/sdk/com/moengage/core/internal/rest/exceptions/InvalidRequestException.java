package com.moengage.core.internal.rest.exceptions;

/**
 * Stand-in for the MoEngage SDK's rejection of a request that is not well formed (MoEngage is not
 * served from a registry).
 */
public class InvalidRequestException extends RequestException {
    public InvalidRequestException(String message) {
        super(message);
    }
}
