package com.moengage.core.internal.rest.exceptions;

/**
 * Stand-in for the MoEngage SDK's failure to build a network request (MoEngage is not served from
 * a registry).
 */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
