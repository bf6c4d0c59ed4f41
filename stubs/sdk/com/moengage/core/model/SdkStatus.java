package com.moengage.core.model;

/**
 * Stand-in for the MoEngage SDK's state (MoEngage is not served from a registry): whether the SDK
 * is enabled for this device.
 */
public final class SdkStatus {
    public final boolean isEnabled;

    public SdkStatus(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public String toString() {
        return "SdkStatus(isEnabled=" + isEnabled + ")";
    }
}
