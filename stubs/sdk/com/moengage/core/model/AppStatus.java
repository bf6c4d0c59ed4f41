package com.moengage.core.model;

/**
 * Stand-in for the MoEngage SDK's app status (MoEngage is not served from a registry): whether the
 * app was newly installed or updated.
 */
public enum AppStatus {
    INSTALL,
    UPDATE
}
