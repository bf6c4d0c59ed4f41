package com.moengage.inapp.internal.model.network;

/**
 * Stand-in for the MoEngage SDK's response of the in-app campaigns' sync (MoEngage is not served
 * from a registry); the copies of the SDK in the app only name it.
 */
public class InAppMetaResponse {
}
