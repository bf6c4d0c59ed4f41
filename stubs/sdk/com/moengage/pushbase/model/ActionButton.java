package com.moengage.pushbase.model;

/**
 * Stand-in for the MoEngage SDK's action button of a push notification (MoEngage is not served
 * from a registry); the copies of the SDK in the app only hold it.
 */
public class ActionButton {
}
