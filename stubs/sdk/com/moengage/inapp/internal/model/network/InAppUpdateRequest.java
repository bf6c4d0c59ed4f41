package com.moengage.inapp.internal.model.network;

/**
 * Stand-in for the MoEngage SDK's request that updates in-app statistics (MoEngage is not served
 * from a registry); the copies of the SDK in the app only name it.
 */
public class InAppUpdateRequest {
}
