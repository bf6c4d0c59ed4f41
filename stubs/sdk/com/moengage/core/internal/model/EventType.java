package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's kind of data point a store's payload is built for (MoEngage is
 * not served from a registry); the app's copies name the type and call none of its members.
 */
public final class EventType {
}
