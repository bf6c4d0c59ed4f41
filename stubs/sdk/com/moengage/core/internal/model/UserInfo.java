package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's user's details a data store keeps (MoEngage is not served from a
 * registry); the app's copies name the type and call none of its members.
 */
public final class UserInfo {
}
