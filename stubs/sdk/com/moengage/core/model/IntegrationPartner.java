package com.moengage.core.model;

/**
 * Stand-in for the MoEngage SDK's integration partners (MoEngage is not served from a registry):
 * with a partner the SDK leaves app id and lifecycle tracking to it.
 */
public enum IntegrationPartner {
    SEGMENT
}
