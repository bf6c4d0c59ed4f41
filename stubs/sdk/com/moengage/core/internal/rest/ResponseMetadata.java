package com.moengage.core.internal.rest;

/**
 * Stand-in for the MoEngage SDK's metadata of a network response (MoEngage is not served from a
 * registry); the copies of the SDK in the app only name it.
 */
public class ResponseMetadata {
}
