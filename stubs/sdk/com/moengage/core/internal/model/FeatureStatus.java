package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's feature status (MoEngage is not served from a registry): whether
 * the account's features may run on this device.
 */
public final class FeatureStatus {
    public final boolean accountEnabled;

    public FeatureStatus(boolean accountEnabled) {
        this.accountEnabled = accountEnabled;
    }
}
