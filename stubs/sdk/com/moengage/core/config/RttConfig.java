package com.moengage.core.config;

/**
 * Stand-in for the MoEngage SDK's real-time trigger settings (MoEngage is not served from a
 * registry).
 */
public class RttConfig {
    public boolean isEnabled;

    public RttConfig(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public String toString() {
        return "(isEnabled=" + isEnabled + ")";
    }
}
