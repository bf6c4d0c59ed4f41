package com.moengage.core.internal.rest;

/**
 * Stand-in for the MoEngage SDK's decoder of a response (MoEngage is not served from a registry);
 * the copies of the SDK in the app only name it.
 */
public interface ResponseDecoder {
}
