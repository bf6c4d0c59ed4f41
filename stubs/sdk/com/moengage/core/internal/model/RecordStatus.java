package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's status a data store counts its records by (MoEngage is not
 * served from a registry); the app's copies name the type and call none of its members.
 */
public final class RecordStatus {
}
