package com.moengage.core.internal.rest;

/**
 * Stand-in for the MoEngage SDK's settings of a request (MoEngage is not served from a registry);
 * the copies of the SDK in the app only name it.
 */
public class RequestSettings {
}
