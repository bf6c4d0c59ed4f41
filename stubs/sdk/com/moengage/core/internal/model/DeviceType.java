package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's device type (MoEngage is not served from a registry): the kind
 * of device campaigns are asked for.
 */
public enum DeviceType {
    MOBILE,
    TABLET
}
