package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's settings a store builds its payload with (MoEngage is not served
 * from a registry); the app's copies name the type and call none of its members.
 */
public final class StoreSettings {
}
