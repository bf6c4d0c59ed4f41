package com.moengage.inapp.internal.model.network;

/**
 * Stand-in for the MoEngage SDK's response of an in-app campaign's details (MoEngage is not served
 * from a registry); the copies of the SDK in the app only name it.
 */
public class DetailResponse {
}
